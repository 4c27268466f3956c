/*
 * Extends b.f.a_2 and caches its hash code in i. Every overridden mutating method sets i to zero,
 * so the next hashCode call recomputes it.
 */
package com.bumptech.glide.u;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class b_2<K, V> extends b.f.a_2<K, V> {
  private int i;

  @Override
  public void clear() {
    i = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet. A real hash of zero is therefore recomputed
    // on every call.
    if (i == 0) {
      i = super.hashCode();
    }
    return i;
  }

  @Override
  public void j(@NonNull b.f.g_2<? extends K, ? extends V> array) {
    i = 0;
    super.j(array);
  }

  @Override
  public V k(int index) {
    i = 0;
    return super.k(index);
  }

  @Override
  public V l(int index, @NonNull V value) {
    i = 0;
    return super.l(index, value);
  }

  @Nullable
  @Override
  public V put(@NonNull K key, @NonNull V value) {
    i = 0;
    return super.put(key, value);
  }
}
