/*
 * Empty final class with no fields or methods, so it carries no behavior.
 */
package com.go.android.gms.internal.ads;

final class ep1 {
}
