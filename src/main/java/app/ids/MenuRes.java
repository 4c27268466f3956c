/*
 * Five menu ids in decimal, 2131558417 to 2131558421 (0x7f0d0011 to 0x7f0d0015), consecutive with
 * no gaps.
 */
package app.ids;

public final class MenuRes {
  public static final int menu_action_mode = 2131558417;

  public static final int menu_folder_item = 2131558418;

  public static final int menu_video = 2131558419;

  public static final int menu_video_item = 2131558420;

  public static final int trimmer_menu_video_trimmer = 2131558421;
}
