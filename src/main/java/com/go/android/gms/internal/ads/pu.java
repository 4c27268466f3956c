/*
 * Declares a single callback p that accepts an lu value.
 */
package com.go.android.gms.internal.ads;

public interface pu {
    void p(lu value);
}
