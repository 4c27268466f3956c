package com.fenvaro.lib.photos.editor.listener;

/**
 * The tools of the category bar; each click opens or toggles that tool.
 */
public interface CategoryListener {
    void onLayoutClicked();

    void onRatioClicked();

    void onBorderClicked();

    void onExtraToolClicked();

    void onStickerClicked();

    void onCropClicked();

    void onDrawClicked();

    void onTextClicked();

    void onAdjustClicked();

    void onCurvesClicked();

    void onFilterClicked();

    void onWhiteBalanceClicked();

    void onBackgroundClicked();
}
