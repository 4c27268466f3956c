/*
 * A bounded cache that evicts the least recently accessed entries once the summed size of its
 * items exceeds a limit. i gives each item's size, which is 1 by default, so by default the limit
 * is an entry count. j is told about each item that is dropped, and subclasses override both. c
 * inserts and then trims to the limit, d removes without notifying, and b empties the cache.
 */
package com.bumptech.glide.u;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class g_2<T, Y> {
  /**
   * Access order (true) moves an entry to the end on each get or put, so iteration starts at the
   * least recently used entry.
   */
  private final Map<T, Y> a = new LinkedHashMap<>(100, 0.75f, true);
  private long b;
  private long c;

  public g_2(long size) {
    this.b = size;
  }

  private void f() {
    m(this.b);
  }

  public void b() {
    m(0);
  }

  @Nullable
  public synchronized Y g(@NonNull T key) {
    return this.a.get(key);
  }

  public synchronized long h() {
    return b;
  }

  protected int i(@Nullable Y item) {
    return 1;
  }

  protected void j(@NonNull T key, @Nullable Y value) {}

  @Nullable
  public synchronized Y c(@NonNull T key, @Nullable Y item) {
    final long itemSize = i(item);
    // An item as large as the whole limit is never stored. It goes to j at once and null is
    // returned, and any existing entry for the key stays in place.
    if (itemSize >= this.b) {
      j(key, item);
      return null;
    }

    if (item != null) {
      this.c += itemSize;
    }

    @Nullable Y oldItem = this.a.put(key, item);
    if (oldItem != null) {
      this.c -= i(oldItem);

      // Putting an item equal to the old one adjusts the size but does not call j.
      if (!oldItem.equals(item)) {
        j(key, oldItem);
      }
    }
    f();

    return oldItem;
  }

  @Nullable
  public synchronized Y d(@NonNull T key) {
    final Y removed = this.a.remove(key);

    if (removed != null) {
      this.c -= i(removed);
    }

    return removed;
  }

  protected synchronized void m(long byteCount) {
    while (this.c > byteCount) {
      Iterator<Map.Entry<T, Y>> iterator = this.a.entrySet().iterator();
      // The first entry is the least recently accessed one. Example with limit 2 and items of size
      // 1: put A, put B, read A, then put C. The order becomes B, A, C and the size is 3, so B is
      // evicted.
      Map.Entry<T, Y> last = iterator.next();
      final Y toRemove = last.getValue();
      this.c -= i(toRemove);
      final T key = last.getKey();
      iterator.remove();
      j(key, toRemove);
    }
  }
}
