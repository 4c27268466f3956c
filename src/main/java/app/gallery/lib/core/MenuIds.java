/*
 * Each constant takes its value from the same-named menu in the app's generated R.menu, and the
 * class holds nothing but these values.
 */
package app.gallery.lib.core;

/**
 * The gallery's menus (aliases of the generated R).
 */
public final class MenuIds {
    public static final int cgallery_menu_favorites_toolbar = io.hd.camera.app.R.menu.cgallery_menu_favorites_toolbar;
    public static final int cgallery_menu_favorites_toolbar_select = io.hd.camera.app.R.menu.cgallery_menu_favorites_toolbar_select;
    public static final int cgallery_menu_main_selected = io.hd.camera.app.R.menu.cgallery_menu_main_selected;
    public static final int cgallery_menu_main_toolbar = io.hd.camera.app.R.menu.cgallery_menu_main_toolbar;
    public static final int cgallery_menu_main_toolbar_simple = io.hd.camera.app.R.menu.cgallery_menu_main_toolbar_simple;
    public static final int cgallery_menu_private_toolbar = io.hd.camera.app.R.menu.cgallery_menu_private_toolbar;

    /**
     * Private, so no instance is ever created.
     */
    private MenuIds() {
    }
}
