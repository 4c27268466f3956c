/*
 * Callback contract for scanning media described by a JSON target.
 */
package app.scan.callback;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface MediaScanListener {
    /**
     * scan Media
     */
    void scan(JSONObject target, Context applicationContext);
}
