package com.fenvaro.camera.ui.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Notes whether a content Uri changed while listening.
 */
public class ChangeObserver extends ContentObserver {
    private boolean listening;
    private boolean changed;

    public ChangeObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        if (listening) {
            changed = true;
        }
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    /**
     * Whether a change came while listening; asking ends the listening and clears the answer.
     */
    public boolean isChanged() {
        boolean result = changed;
        changed = false;
        listening = false;
        return result;
    }
}
