/*
 * Presents the key-value pairs of an sb1 map as a read-only set of Map.Entry objects held in a
 * flat array. Membership is decided by looking the key up in the map. Copying and iteration are
 * handed to the list returned by g().
 */
package com.go.android.gms.internal.ads;

import java.util.Iterator;
import java.util.Map;

final class bc1<K, V> extends wb1<Map.Entry<K, V>> {
    private final transient sb1<K, V> c;
    final transient Object[] d;
    final transient int e;

    /**
     * The size given here becomes the result of size(); the offset argument is not stored.
     */
    bc1(sb1<K, V> map, Object[] entries, int offset, int size) {
        this.c = map;
        this.d = entries;
        this.e = size;
    }

    @Override
    final int a(Object[] array, int offset) {
        return g().a(array, offset);
    }

    @Override
    public final kc1<Map.Entry<K, V>> b() {
        return (kc1) g().iterator();
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals the map's value for its key,
        // so an entry with a null value is never reported as contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (!(value == null ? false : value.equals(this.c.get(key)))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    final boolean h() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return b();
    }

    @Override
    final ob1<Map.Entry<K, V>> o() {
        return new ec1(this);
    }

    @Override
    public final int size() {
        return this.e;
    }
}
