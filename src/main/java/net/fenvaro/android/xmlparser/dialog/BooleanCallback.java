/*
 * A callback interface that delivers a single true or false result.
 */
package net.fenvaro.android.xmlparser.dialog;

public interface BooleanCallback {
    void onResult(boolean value);
}
