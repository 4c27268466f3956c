/*
 * Typed reader over fg2's field e that returns the stored value for a key, or the given default.
 */
package com.go.android.gms.internal.ads;

final class kg2 implements r0 {


    kg2(fg2 holder) {
        this.a = holder;
    }

    @Override
    public final Boolean a(String key, boolean defaultValue) {
        return this.a.e.getBoolean(key, defaultValue);
    }

    @Override
    public final Double c(String key, double defaultValue) {
        // Doubles are read as floats, so the default is narrowed and the result widened back.
        // Precision beyond float is lost: 0.1 comes back as about 0.10000000149.
        return (double) this.a.e.getFloat(key, (float) defaultValue);
    }

    @Override
    public final Long getLong(String key, long defaultValue) {
        try {
            return this.a.e.getLong(key, defaultValue);
        } catch (ClassCastException cce) {
            // A value stored as an int makes getLong throw ClassCastException, and it is then read
            // as an int. The default is truncated to int in that case: 5000000000L becomes
            // 705032704.
            return (long) this.a.e.getInt(key, (int) defaultValue);
        }
    }

    @Override
    public final String b(String key, String defaultValue) {
        return this.a.e.getString(key, defaultValue);
    }

    private final fg2 a;
}
