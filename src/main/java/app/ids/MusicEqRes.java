/*
 * Nine ids sharing upper bits 0x7f03: six consecutive music_eq_ values, 0x7f030012 to 0x7f030017,
 * then a jump to the three video_eq_ values, 0x7f030035 to 0x7f030037.
 */
package app.ids;

public final class MusicEqRes {
    public static final int music_eq_eq_name=0x7f030012;
    public static final int music_eq_eq_name_value=0x7f030013;
    public static final int music_eq_new_eq_name=0x7f030014;
    public static final int music_eq_new_eq_name_value=0x7f030015;
    public static final int music_eq_old_eq_name=0x7f030016;
    public static final int music_eq_old_eq_name_value=0x7f030017;
    public static final int video_eq_name=0x7f030035;
    public static final int video_eq_room=0x7f030036;
    public static final int video_eq_value=0x7f030037;
}
