package app.resource.ids;

/**
 * The gallery's layouts (aliases of the generated R).
 */
public final class LayoutIds {
    public static final int cgallery_adapter_pupup_album_black_bg = io.hd.camera.app.R.layout.cgallery_adapter_pupup_album_black_bg;
    public static final int cgallery_adapter_pupup_album_white_bg = io.hd.camera.app.R.layout.cgallery_adapter_pupup_album_white_bg;
    public static final int cgallery_image_grid_item = io.hd.camera.app.R.layout.cgallery_image_grid_item;
    public static final int cgallery_item_album = io.hd.camera.app.R.layout.cgallery_item_album;
    public static final int cgallery_item_album_liststyle = io.hd.camera.app.R.layout.cgallery_item_album_liststyle;
    public static final int cgallery_item_detail_image = io.hd.camera.app.R.layout.cgallery_item_detail_image;
    public static final int cgallery_item_detail_video = io.hd.camera.app.R.layout.cgallery_item_detail_video;
    public static final int cgallery_item_multi_picker_image = io.hd.camera.app.R.layout.cgallery_item_multi_picker_image;
    public static final int cgallery_item_multi_picker_video = io.hd.camera.app.R.layout.cgallery_item_multi_picker_video;
    public static final int cgallery_title_grid_tiem = io.hd.camera.app.R.layout.cgallery_title_grid_tiem;
    public static final int cgallery_video_grid_item = io.hd.camera.app.R.layout.cgallery_video_grid_item;

    private LayoutIds() {
    }
}
