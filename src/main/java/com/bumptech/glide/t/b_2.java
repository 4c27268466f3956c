/*
 * A cache key built from a string, a long and an int: equal fields give equal keys, equal hashes
 * and identical digest bytes.
 */
package com.bumptech.glide.t;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class b_2 implements Key {

  private final String b;
  private final long c;
  private final int d;

  public b_2(@Nullable String cacheKey, long startTime, int endTime) {
    // Null becomes the empty string, so a null key and an empty key produce the same key.
    this.b = cacheKey != null ? cacheKey : "";
    this.c = startTime;
    this.d = endTime;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Writes 12 bytes, 8 for the long and then 4 for the int, before the string bytes. The fixed
    // width keeps the numbers from running into the text.
    messageDigest.update(
        ByteBuffer.allocate(12).putLong(this.c).putInt(this.d).array());
    messageDigest.update(this.b.getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || b_2.class != o.getClass()) {
      return false;
    }

    b_2 that = (b_2) o;

    if (this.c != that.c) {
      return false;
    }
    if (this.d != that.d) {
      return false;
    }
    return this.b.equals(that.b);
  }

  @Override
  public int hashCode() {
    int result = this.b.hashCode();
    // Folds the long's high 32 bits into its low 32 bits by XOR, the same way Long.hashCode does.
    result = 31 * result + (int) (this.c ^ (this.c >>> 32));
    result = 31 * result + this.d;
    return result;
  }
}
