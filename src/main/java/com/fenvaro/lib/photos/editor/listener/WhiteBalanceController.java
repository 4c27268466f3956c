/*
 * Controls white balance: apply ImageFilterWBalance parameters, set a temperature, enable or
 * disable it, or reset.
 */
package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.photos.imagefilters.ImageFilterWBalance;

public interface WhiteBalanceController {
    void applyBalance(ImageFilterWBalance.Params balance);

    void reset();

    void setEnabled(boolean z);

    void setTemperature(int i);
}
