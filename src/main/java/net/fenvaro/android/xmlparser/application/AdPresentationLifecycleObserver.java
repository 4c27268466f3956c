/*
 * On each ON_START event of the lifecycle it observes, logs and calls onMoveToForeground on the
 * application. The constructor's context must be an AbstractApplication instance, or the cast in
 * onStart throws ClassCastException.
 */
package net.fenvaro.android.xmlparser.application;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AdPresentationLifecycleObserver implements LifecycleObserver {

    private static final String TAG = AdPresentationLifecycleObserver.class.getSimpleName();

    private final Context context;

    public AdPresentationLifecycleObserver(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.i(TAG, "onStart");
        ((AbstractApplication) context).onMoveToForeground();
    }

}
