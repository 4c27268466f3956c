/*
 * Holds string ids as decimal public static final int constants, all with 0x7f10 in their upper 16
 * bits; the first, 2131755008, is 0x7f100000. The first 25 names share one prefix and take the
 * consecutive values 2131755008 to 2131755032, and only the last two entries fall outside that
 * run.
 */
package app.ids;

public final class StringRes {
  public static final int fenvaro_delete_selection = 2131755008;

  /**
   * The duration names come in sets of four per unit (relative, relative_future, shortest,
   * shortest_future) for days, hours, minutes and years, filling 2131755009 to 2131755024 without
   * a gap.
   */
  public static final int fenvaro_duration_days_relative = 2131755009;

  public static final int fenvaro_duration_days_relative_future = 2131755010;

  public static final int fenvaro_duration_days_shortest = 2131755011;

  public static final int fenvaro_duration_days_shortest_future = 2131755012;

  public static final int fenvaro_duration_hours_relative = 2131755013;

  public static final int fenvaro_duration_hours_relative_future = 2131755014;

  public static final int fenvaro_duration_hours_shortest = 2131755015;

  public static final int fenvaro_duration_hours_shortest_future = 2131755016;

  public static final int fenvaro_duration_minutes_relative = 2131755017;

  public static final int fenvaro_duration_minutes_relative_future = 2131755018;

  public static final int fenvaro_duration_minutes_shortest = 2131755019;

  public static final int fenvaro_duration_minutes_shortest_future = 2131755020;

  public static final int fenvaro_duration_years_relative = 2131755021;

  public static final int fenvaro_duration_years_relative_future = 2131755022;

  public static final int fenvaro_duration_years_shortest = 2131755023;

  public static final int fenvaro_duration_years_shortest_future = 2131755024;

  public static final int fenvaro_file_count = 2131755025;

  public static final int fenvaro_ingest_number_of_items_scanned = 2131755026;

  public static final int fenvaro_last_num_days = 2131755027;

  public static final int fenvaro_matches_found = 2131755028;

  public static final int fenvaro_number_of_groups_selected = 2131755029;

  public static final int fenvaro_number_of_items_selected = 2131755030;

  public static final int fenvaro_pref_camera_timer_entry = 2131755031;

  public static final int fenvaro_selected_count = 2131755032;

  /**
   * 2131755033 and 2131755034 are skipped before this entry, and 2131755036 to 2131755039 before
   * video_num.
   */
  public static final int mtrl_badge_content_description = 2131755035;

  public static final int video_num = 2131755040;
}
