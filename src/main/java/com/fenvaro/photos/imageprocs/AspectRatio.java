package com.fenvaro.photos.imageprocs;

/**
 * The canvas ratios. getRatio is height / width, so above 1 means taller than wide. The icons are
 * the editor's ratio drawables (EditorDrawableIds.ic_1_1 and so on, plain and _on).
 */
public enum AspectRatio {
    OneToOne(1, 1, 0x7f0e00a0, 0x7f0e00a1),
    FourToFive(4, 5, 0x7f0e00ee, 0x7f0e00ef),
    FiveToFour(5, 4, 0x7f0e00f0, 0x7f0e00f1),
    ThreeToFour(3, 4, 0x7f0e00ab, 0x7f0e00ac),
    FourToThree(4, 3, 0x7f0e00ad, 0x7f0e00ae),
    TwoToThree(2, 3, 0x7f0e00a7, 0x7f0e00a8),
    ThreeToTwo(3, 2, 0x7f0e00a9, 0x7f0e00aa),
    NineToSixteen(9, 16, 0x7f0e00af, 0x7f0e00b0),
    SixteenToNine(16, 9, 0x7f0e009e, 0x7f0e009f);

    private final int width;
    private final int height;
    public final int iconId;
    public final int selectedIconId;

    AspectRatio(int width, int height, int iconId, int selectedIconId) {
        this.width = width;
        this.height = height;
        this.iconId = iconId;
        this.selectedIconId = selectedIconId;
    }

    public float getRatio() {
        return height / (float) width;
    }
}
