/*
 * Scales a camera preview to the view's short side and classifies the preview's aspect ratio. It
 * then picks gravity, margins and a bottom offset for that ratio from the insets, padding and
 * panel height that the target reports. The target supplies every input, receives the offset
 * through setPreviewOffset and gets the final params and size through applyLayoutParams.
 */
package com.fenvaro.lib.cameracompat.util;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Layout policy for adaptive preview size, which adjusts size/position/offsets automatically based on the view size and preview aspect ratio/size.
 */
public final class PreviewLayoutHelper {
    public interface PreviewLayoutTarget {

        int getViewWidth();

        int getViewHeight();

        int getPreviewWidth();

        int getPreviewHeight();

        FrameLayout.LayoutParams getLayoutParams();

        void applyLayoutParams(FrameLayout.LayoutParams params, int width, int height);

        int getOffsetResourceId();

        /**
         * The second argument is nonzero only in one 16:9 or 2:1 case, where it carries the space
         * left below the preview.
         */
        void setPreviewOffset(int offset, int previewTopInset);

        int getTopPadding();

        int getBottomInset();

        int getTopInset();

        int getBottomPanelHeight();
    }

    private static final int RATIO_TYPE_NA = 0;
    private static final int RATIO_TYPE_16_9 = 1;
    private static final int RATIO_TYPE_4_3 = 2;
    private static final int RATIO_TYPE_3_2 = 3;
    private static final int RATIO_TYPE_2 = 4;
    private static final int RATIO_TYPE_1 = 5;
    private static final int RATIO_TYPE_16_10 = 6;
    private static final int RATIO_TYPE_5_3 = 7;

    /**
     * A ratio below 1 is inverted so portrait and landscape sizes match the same band. For
     * example, 1080/1920 becomes 1.778, which gives RATIO_TYPE_16_9. Ratios in the gaps between
     * bands, such as 1.52 or 1.9, give RATIO_TYPE_NA.
     */
    private static int getRatioCode(float ratio) {
        if (ratio < 1f) {
            ratio = 1f / ratio;
        }

        if (ratio > 0.95f && ratio < 1.05f) {
            return RATIO_TYPE_1;
        } else if (ratio > 1.33f && ratio < 1.34f) {
            return RATIO_TYPE_4_3;
        } else if (ratio > 1.49f && ratio < 1.51f) {
            return RATIO_TYPE_3_2;
        } else if (ratio > 1.55f && ratio < 1.63f) {
            return RATIO_TYPE_16_10;
        } else if (ratio > 1.63 && ratio < 1.73) {
            return RATIO_TYPE_5_3;
        } else if (ratio > 1.77f && ratio < 1.78f) {
            return RATIO_TYPE_16_9;
        } else if (ratio >= 2.0f && ratio < 2.05f) {
            return RATIO_TYPE_2;
        }
        return RATIO_TYPE_NA;
    }

    private static int getRatioCodeFromSizes(int width, int height) {
        // A zero height would divide by zero, so it maps to RATIO_TYPE_NA.
        return height != 0 ? getRatioCode(((float) width) / height) : RATIO_TYPE_NA;
    }

    public static void layoutPreview(Resources resources, final PreviewLayoutTarget target) {
        int w = target.getViewWidth();
        int h = target.getViewHeight();
        int pw = target.getPreviewWidth();
        int ph = target.getPreviewHeight();
        // Width and height are swapped and scaled so the layout width matches the view's short
        // side. For a 1080x2280 view and a 1440x1080 preview, the scale is 1080/1080, giving a
        // layout of 1080x1440. The int casts truncate.
        float previewPortraitAspectRatio = (w > h ? ((float) h) / pw : ((float) w) / ph);
        int pw2 = (int) (ph * previewPortraitAspectRatio);
        int ph2 = (int) (pw * previewPortraitAspectRatio);
        FrameLayout.LayoutParams lp =
                target.getLayoutParams();
        lp.width = pw2;
        lp.height = ph2;
        lp.topMargin = 0;
        lp.bottomMargin = 0;

        // The preview ratio is within 0.05 of the view's height/width, so the preview fills the
        // view. For example, a 1080x1920 view and a 1920x1080 preview both give 1.778, and it is
        // pinned to the bottom.
        if (Math.abs((((float) h) / w) - (((float) pw) / ph)) < 0.05f) {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
            int dimensionPixelOffset = resources.getDimensionPixelOffset(target.getOffsetResourceId());
            target.setPreviewOffset(dimensionPixelOffset, 0);
        } else {
            int topInsetHeight = target.getTopInset();
            // A negative inset is treated as no inset.
            if (topInsetHeight < 0) {
                topInsetHeight = 0;
            }
            int topPadding = target.getTopPadding();
            int bottomInsetHeight = target.getBottomInset();
            int dimensionPixelOffset = resources.getDimensionPixelOffset(target.getOffsetResourceId());
            int bottomPanelHeight = target.getBottomPanelHeight();
            int ratioRatioCode = getRatioCodeFromSizes(pw, ph);
            if (ratioRatioCode == RATIO_TYPE_1) {
                // A square preview sits a third of the spare height down. For h=2280 and ph2=1080,
                // topMargin is 1200/3 = 400.
                lp.topMargin = (h - ph2) / 3;
                lp.gravity = Gravity.TOP | Gravity.CENTER;
                target.setPreviewOffset(dimensionPixelOffset, 0);
            } else if (ratioRatioCode == RATIO_TYPE_4_3 || ratioRatioCode == RATIO_TYPE_3_2 ||
                    ratioRatioCode == RATIO_TYPE_16_10 || ratioRatioCode == RATIO_TYPE_5_3) {
                // If the stacked heights overflow the view, the top padding is dropped. Spare
                // height beyond the bottom inset grows the offset; when the bottom inset exceeds
                // the gap, the raw gap is added instead. Example: h=2280, inset 80, padding 100,
                // ph2 1440, offset 200, panel 300 gives a total of 2120 and a gap of 160; with
                // bottom inset 48 the offset becomes 312.
                int totalPreviewHeight = topInsetHeight + topPadding + ph2 + dimensionPixelOffset + bottomPanelHeight;
                if (totalPreviewHeight > h) {
                    lp.topMargin = 0;
                    totalPreviewHeight -= topPadding;
                } else {
                    lp.topMargin = topPadding;
                }
                int screenGap = h - totalPreviewHeight;
                if (screenGap > 0) {
                    screenGap -= bottomInsetHeight;
                    if (screenGap < 0) {
                        dimensionPixelOffset += Math.abs(h - totalPreviewHeight);
                    } else {
                        dimensionPixelOffset += screenGap;
                    }
                }
                target.setPreviewOffset(dimensionPixelOffset, 0);
                lp.gravity = Gravity.TOP | Gravity.CENTER;
                // The top inset is added after the gap calculation, so it shifts the preview
                // without changing the offset.
                if (topInsetHeight > 0) {
                    lp.topMargin += topInsetHeight;
                }
            } else if (ratioRatioCode == RATIO_TYPE_16_9 || ratioRatioCode == RATIO_TYPE_2) {
                // With no bottom panel, or when preview plus panel would not fit, the preview is
                // top-aligned. Otherwise it is bottom-aligned above the panel.
                if (bottomPanelHeight <= 0 || (ph2 + bottomPanelHeight) > h) {
                    lp.gravity = Gravity.TOP | Gravity.CENTER;
                    int totalHeight = ph2;
                    if (topInsetHeight > 0) {
                        totalHeight = ph2 + topInsetHeight;
                        if (totalHeight <= h) {
                            lp.topMargin = lp.topMargin + topInsetHeight;
                        } else {
                            // The preview plus the full inset would overflow, so only the height
                            // left below the preview is used as margin.
                            int leftHeight = h - ph2;
                            if (leftHeight < topInsetHeight) {
                                lp.topMargin = lp.topMargin + leftHeight;
                                totalHeight = ph2 + leftHeight;
                            }
                        }
                    }
                    // The top padding is added only if it still fits under the view height.
                    if (totalHeight + topPadding <= h) {
                        lp.topMargin = lp.topMargin + topPadding;
                    }
                    // This is the height left below the preview. When it is zero or negative, or
                    // at least the base offset, setPreviewOffset is not called on this path.
                    int leftHeight = (h - ph2) - lp.topMargin;
                    leftHeight -= lp.bottomMargin;
                    if (leftHeight > 0 && leftHeight < dimensionPixelOffset) {
                        if (bottomPanelHeight <= 0) {
                            // When padding plus the leftover covers the base offset, the padding
                            // moves from the top margin into the offset.
                            if (totalHeight + topPadding <= h && (leftHeight + topPadding) >= dimensionPixelOffset) {
                                lp.topMargin -= topPadding;
                                target.setPreviewOffset(topPadding + leftHeight, 0);
                            } else {
                                target.setPreviewOffset(dimensionPixelOffset, leftHeight);
                            }
                        } else {
                            target.setPreviewOffset(leftHeight, 0);
                        }
                    }
                } else {
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    lp.bottomMargin += bottomPanelHeight;
                    target.setPreviewOffset(dimensionPixelOffset, 0);
                }
            } else {
                // Unclassified ratios, including RATIO_TYPE_NA, are centered with the base offset.
                lp.gravity = Gravity.CENTER;
                target.setPreviewOffset(dimensionPixelOffset, 0);
            }
        }
        // Place the result
        target.applyLayoutParams(lp, pw2, ph2);
    }
}
