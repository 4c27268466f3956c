/*
 * Single-method callback that receives a Context, a String and a JSONObject.
 */
package com.go.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

public interface kf {
    void a(Context context, String adUnit, JSONObject json);
}
