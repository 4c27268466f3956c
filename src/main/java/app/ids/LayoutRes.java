/*
 * Lists the video part's layout resource ids under the names its code uses. Each of the 29
 * constants copies the id of the same-named layout in the app's generated R.layout. The class has
 * no state or behaviour beyond these values, so its ids change only when that R is regenerated.
 */
package app.ids;

/** The video part's layout resources, as named by the code (aliases of the app's R). */
public final class LayoutRes {
    /**
     * The private constructor means the class serves only as a holder of static ids. The fields
     * below it are still set when the class loads, because each initialiser reads only R.
     */
    private LayoutRes() {
    }

    /**
     * The ids run in alphabetical order: the activity_ names first, then fragment_, item_ and
     * layout_, with the single trimmer_ entry last. A new id placed in the same order stays easy
     * to find.
     */
    public static final int activity_folder_details = io.hd.camera.app.R.layout.activity_folder_details;
    public static final int activity_private_videos = io.hd.camera.app.R.layout.activity_private_videos;
    public static final int activity_video_home = io.hd.camera.app.R.layout.activity_video_home;
    public static final int activity_video_play = io.hd.camera.app.R.layout.activity_video_play;
    public static final int activity_video_trimmer = io.hd.camera.app.R.layout.activity_video_trimmer;
    public static final int fragment_email = io.hd.camera.app.R.layout.fragment_email;
    public static final int fragment_equalizer = io.hd.camera.app.R.layout.fragment_equalizer;
    public static final int fragment_list = io.hd.camera.app.R.layout.fragment_list;
    public static final int fragment_pin = io.hd.camera.app.R.layout.fragment_pin;
    public static final int fragment_play_list = io.hd.camera.app.R.layout.fragment_play_list;
    public static final int fragment_player_menu = io.hd.camera.app.R.layout.fragment_player_menu;
    public static final int fragment_search = io.hd.camera.app.R.layout.fragment_search;
    public static final int item_eq_preset = io.hd.camera.app.R.layout.item_eq_preset;
    /**
     * The folder, private video and video item layouts each come as a _grid and a _list pair that
     * differ only in that suffix.
     */
    public static final int item_folder_grid = io.hd.camera.app.R.layout.item_folder_grid;
    public static final int item_folder_list = io.hd.camera.app.R.layout.item_folder_list;
    public static final int item_play_list = io.hd.camera.app.R.layout.item_play_list;
    public static final int item_private_video_grid = io.hd.camera.app.R.layout.item_private_video_grid;
    public static final int item_private_video_list = io.hd.camera.app.R.layout.item_private_video_list;
    public static final int item_video_grid = io.hd.camera.app.R.layout.item_video_grid;
    public static final int item_video_list = io.hd.camera.app.R.layout.item_video_list;
    /**
     * The five layout_cover_ ids sit together, ahead of the three layouts whose names contain
     * dialog.
     */
    public static final int layout_cover_controller = io.hd.camera.app.R.layout.layout_cover_controller;
    public static final int layout_cover_error = io.hd.camera.app.R.layout.layout_cover_error;
    public static final int layout_cover_gesture = io.hd.camera.app.R.layout.layout_cover_gesture;
    public static final int layout_cover_loading = io.hd.camera.app.R.layout.layout_cover_loading;
    public static final int layout_cover_window_controller = io.hd.camera.app.R.layout.layout_cover_window_controller;
    public static final int layout_delete_dialog = io.hd.camera.app.R.layout.layout_delete_dialog;
    public static final int layout_dialog_details = io.hd.camera.app.R.layout.layout_dialog_details;
    public static final int layout_dialog_rename = io.hd.camera.app.R.layout.layout_dialog_rename;
    public static final int trimmer_video_trimmer_view = io.hd.camera.app.R.layout.trimmer_video_trimmer_view;
}
