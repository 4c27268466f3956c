/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.go.android.gms.internal.ads;

final class ke1 {}
