/*
 * Gives the sticker screens' layout resources constants read from the generated R.layout, so code
 * in this package can inflate them by name. StickerDetailAdapter inflates
 * sticker_adapter_detail_item and StickerShopAdapter inflates sticker_adapter_shop_item.
 */
package app.sticker;

import io.hd.camera.app.R;

/**
 * The sticker screens' layouts.
 */
public final class LayoutIds {
    public static final int sticker_activity_shop_layout = R.layout.sticker_activity_shop_layout;
    public static final int sticker_dialog_update_app = R.layout.sticker_dialog_update_app;
    /**
     * The detail and shop fragments each have a black-background and a white-background layout, so
     * the caller chooses one of each pair.
     */
    public static final int sticker_fragment_detail_layout_black_bg = R.layout.sticker_fragment_detail_layout_black_bg;
    public static final int sticker_fragment_detail_layout_white_bg = R.layout.sticker_fragment_detail_layout_white_bg;
    public static final int sticker_fragment_layout = R.layout.sticker_fragment_layout;
    public static final int sticker_fragment_shop_layout_black_bg = R.layout.sticker_fragment_shop_layout_black_bg;
    public static final int sticker_fragment_shop_layout_white_bg = R.layout.sticker_fragment_shop_layout_white_bg;
    public static final int sticker_fragment_show_layout = R.layout.sticker_fragment_show_layout;
    public static final int sticker_tab_item = R.layout.sticker_tab_item;
    public static final int sticker_adapter_shop_item = R.layout.sticker_adapter_shop_item;
    public static final int sticker_adapter_detail_item = R.layout.sticker_adapter_detail_item;
}
