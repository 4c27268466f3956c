/*
 * Gives each gallery layout resource a constant in this package, each taken from the matching
 * field of the generated io.hd.camera.app.R.layout, so gallery code can name layouts without
 * importing that R class. Changing a layout's resource name means changing the right-hand side
 * here; the constant on the left can keep its name. The private constructor means the class is
 * used only through its static fields.
 */
package app.resource.ids;

/**
 * The gallery's layouts (aliases of the generated R).
 */
public final class LayoutIds {
    /**
     * These are plain ints, so the compiler does not stop one from being passed where a dimension,
     * view or colour id is expected; they belong in layout calls such as LayoutInflater.inflate or
     * setContentView.
     */
    public static final int cgallery_activity_all_picker = io.hd.camera.app.R.layout.cgallery_activity_all_picker;
    public static final int cgallery_activity_details = io.hd.camera.app.R.layout.cgallery_activity_details;
    public static final int cgallery_activity_gallery = io.hd.camera.app.R.layout.cgallery_activity_gallery;
    public static final int cgallery_activity_grid_picker = io.hd.camera.app.R.layout.cgallery_activity_grid_picker;
    public static final int cgallery_activity_picker = io.hd.camera.app.R.layout.cgallery_activity_picker;
    public static final int cgallery_activity_picker_zoom = io.hd.camera.app.R.layout.cgallery_activity_picker_zoom;
    /**
     * The select activity has two layouts, one for a black and one for a white background, and the
     * album popup rows below are split the same way; code that switches theme must pick from the
     * matching pair.
     */
    public static final int cgallery_activity_select_black_bg = io.hd.camera.app.R.layout.cgallery_activity_select_black_bg;
    public static final int cgallery_activity_select_white_bg = io.hd.camera.app.R.layout.cgallery_activity_select_white_bg;
    public static final int cgallery_activity_video_edit_picker = io.hd.camera.app.R.layout.cgallery_activity_video_edit_picker;
    /**
     * The constant keeps the spelling of its R field as it stands; the right-hand reference has to
     * match the resource name exactly or the class will not compile.
     */
    public static final int cgallery_adapter_pupup_album_black_bg = io.hd.camera.app.R.layout.cgallery_adapter_pupup_album_black_bg;
    public static final int cgallery_adapter_pupup_album_white_bg = io.hd.camera.app.R.layout.cgallery_adapter_pupup_album_white_bg;
    public static final int cgallery_delete_throw_recyclebin_layout = io.hd.camera.app.R.layout.cgallery_delete_throw_recyclebin_layout;
    public static final int cgallery_details_item = io.hd.camera.app.R.layout.cgallery_details_item;
    public static final int cgallery_fragment_album = io.hd.camera.app.R.layout.cgallery_fragment_album;
    public static final int cgallery_fragment_album_children = io.hd.camera.app.R.layout.cgallery_fragment_album_children;
    public static final int cgallery_fragment_detail = io.hd.camera.app.R.layout.cgallery_fragment_detail;
    public static final int cgallery_fragment_email = io.hd.camera.app.R.layout.cgallery_fragment_email;
    public static final int cgallery_fragment_favorite = io.hd.camera.app.R.layout.cgallery_fragment_favorite;
    public static final int cgallery_fragment_gallery_main = io.hd.camera.app.R.layout.cgallery_fragment_gallery_main;
    public static final int cgallery_fragment_grid_picker_children = io.hd.camera.app.R.layout.cgallery_fragment_grid_picker_children;
    public static final int cgallery_fragment_picker = io.hd.camera.app.R.layout.cgallery_fragment_picker;
    public static final int cgallery_fragment_picker_zoom = io.hd.camera.app.R.layout.cgallery_fragment_picker_zoom;
    public static final int cgallery_fragment_private = io.hd.camera.app.R.layout.cgallery_fragment_private;
    public static final int cgallery_fragment_recycle_bin = io.hd.camera.app.R.layout.cgallery_fragment_recycle_bin;
    public static final int cgallery_fragment_sort_media = io.hd.camera.app.R.layout.cgallery_fragment_sort_media;
    public static final int cgallery_fragment_timeline = io.hd.camera.app.R.layout.cgallery_fragment_timeline;
    public static final int cgallery_fragment_video_edit_picker = io.hd.camera.app.R.layout.cgallery_fragment_video_edit_picker;
    /**
     * Grid rows come in image, title and video variants, each with its own constant, so an adapter
     * can inflate a different layout per view type.
     */
    public static final int cgallery_image_grid_item = io.hd.camera.app.R.layout.cgallery_image_grid_item;
    public static final int cgallery_item_album = io.hd.camera.app.R.layout.cgallery_item_album;
    public static final int cgallery_item_album_liststyle = io.hd.camera.app.R.layout.cgallery_item_album_liststyle;
    public static final int cgallery_item_detail_image = io.hd.camera.app.R.layout.cgallery_item_detail_image;
    public static final int cgallery_item_detail_video = io.hd.camera.app.R.layout.cgallery_item_detail_video;
    public static final int cgallery_item_multi_picker_image = io.hd.camera.app.R.layout.cgallery_item_multi_picker_image;
    public static final int cgallery_item_multi_picker_video = io.hd.camera.app.R.layout.cgallery_item_multi_picker_video;
    /**
     * Spelled as its R field is; renaming only this constant is possible, but the reference after
     * the equals sign must keep the resource's exact name.
     */
    public static final int cgallery_title_grid_tiem = io.hd.camera.app.R.layout.cgallery_title_grid_tiem;
    public static final int cgallery_video_grid_item = io.hd.camera.app.R.layout.cgallery_video_grid_item;

    /**
     * Because the constructor is private, no other class can create an instance.
     */
    private LayoutIds() {
    }
}
