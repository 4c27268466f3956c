// Stands for the PIN pad library's listener (pinlockview, not served).
package com.fenvaro.pinview.pin;

public interface PinLockListener {
    void onComplete(String pin);

    default void onEmpty() {
    }

    default void onPinChange(int pinLength, String intermediatePin) {
    }
}
