/*
 * Maps mipmap names to int resource IDs that Context.getDrawable resolves and that
 * ImageView.setImageResource accepts. The 138 fields take every value from 0x7f0d0000 to
 * 0x7f0d0089 in field order, one apart, so the field at zero-based position n holds 0x7f0d0000
 * plus n. Field order is character order: uppercase first, then digits before the underscore, and
 * a name before any longer name it begins.
 */
package com.lorranix.pool.tools;

public final class R$mipmap {
  public static final int app_icon=0x7f0d0000;
  public static final int app_image=0x7f0d0001;
  public static final int app_image2=0x7f0d0002;
  public static final int app_image_normal=0x7f0d0003;
  /**
   * bg_blue, bg_button_blue and bg_button_grey also appear in R$drawable with other values
   * (0x7f07005c to 0x7f07005e); the class used decides which resource an int names.
   */
  public static final int bg_blue=0x7f0d0004;
  public static final int bg_button_blue=0x7f0d0005;
  public static final int bg_button_grey=0x7f0d0006;
  public static final int bg_button_yellow=0x7f0d0007;
  public static final int bg_camera_bottom=0x7f0d0008;
  public static final int bg_camera_select=0x7f0d0009;
  /**
   * bg_camera_select and bg_camera_selected are separate adjacent IDs, 0x7f0d0009 and 0x7f0d000a,
   * so showing a selected state means switching between two ints instead of deriving one from the
   * other.
   */
  public static final int bg_camera_selected=0x7f0d000a;
  public static final int bg_create=0x7f0d000b;
  public static final int bg_create_privacy_pdf=0x7f0d000c;
  public static final int bg_custom_photo_bottom=0x7f0d000d;
  public static final int bg_delete=0x7f0d000e;
  public static final int bg_edit_bottom=0x7f0d000f;
  public static final int bg_edit_bottom_new=0x7f0d0010;
  public static final int bg_edit_confirm=0x7f0d0011;
  public static final int bg_edit_rename=0x7f0d0012;
  public static final int bg_input=0x7f0d0013;
  public static final int bg_launch=0x7f0d0014;
  public static final int bg_launcher=0x7f0d0015;
  public static final int bg_main_create=0x7f0d0016;
  public static final int bg_main_merge=0x7f0d0017;
  public static final int bg_main_scan=0x7f0d0018;
  public static final int bg_next=0x7f0d0019;
  public static final int bg_next_small_bg=0x7f0d001a;
  /**
   * bg_pdf_detail_default and bg_pdf_detail_selected are 0x7f0d001b and 0x7f0d001c, and
   * R$drawable.pdf_detail_selected (0x7f0700fc) is a different resource.
   */
  public static final int bg_pdf_detail_default=0x7f0d001b;
  public static final int bg_pdf_detail_selected=0x7f0d001c;
  public static final int bg_policy=0x7f0d001d;
  public static final int bg_policy_button=0x7f0d001e;
  public static final int bg_pop_camera=0x7f0d001f;
  public static final int bg_pop_content1=0x7f0d0020;
  public static final int bg_pop_content2=0x7f0d0021;
  public static final int bg_pop_view=0x7f0d0022;
  public static final int bg_private_pdf_bottom=0x7f0d0023;
  public static final int bg_recycle_bin_bottom=0x7f0d0024;
  public static final int bg_recycle_grey=0x7f0d0025;
  public static final int bg_rename=0x7f0d0026;
  public static final int bg_report_vector=0x7f0d0027;
  public static final int bg_scroll_merge_default=0x7f0d0028;
  public static final int bg_scroll_merge_selected=0x7f0d0029;
  public static final int bg_search=0x7f0d002a;
  public static final int confirm_bg=0x7f0d002b;
  public static final int delete=0x7f0d002c;
  public static final int edit_next=0x7f0d002d;
  public static final int hand_anim=0x7f0d002e;
  /**
   * ic_ad5 sorts before ic_add because '5' precedes 'd', which gives them 0x7f0d002f and
   * 0x7f0d0030.
   */
  public static final int ic_ad5=0x7f0d002f;
  public static final int ic_add=0x7f0d0030;
  public static final int ic_add_mosaic=0x7f0d0031;
  public static final int ic_add_mosaic_choose=0x7f0d0032;
  public static final int ic_arrow=0x7f0d0033;
  public static final int ic_back=0x7f0d0034;
  public static final int ic_cancel=0x7f0d0035;
  public static final int ic_circle_launch1=0x7f0d0036;
  public static final int ic_circle_launch2=0x7f0d0037;
  public static final int ic_copy=0x7f0d0038;
  public static final int ic_create_plus=0x7f0d0039;
  public static final int ic_delete=0x7f0d003a;
  public static final int ic_edit=0x7f0d003b;
  /**
   * Each plain icon here is followed by its _choose variant one value higher: ic_edit_graffiti is
   * 0x7f0d003c and its variant 0x7f0d003d, and ic_edit_resize is 0x7f0d003e and its variant
   * 0x7f0d003f. The same pairing holds for ic_add_mosaic at 0x7f0d0031 and ic_edti_add_text at
   * 0x7f0d0040.
   */
  public static final int ic_edit_graffiti=0x7f0d003c;
  public static final int ic_edit_graffiti_choose=0x7f0d003d;
  public static final int ic_edit_resize=0x7f0d003e;
  public static final int ic_edit_resize_choose=0x7f0d003f;
  /**
   * ic_edti_add_text sorts after every ic_edit_ entry because 't' follows 'i' at the sixth
   * character, so it lands at 0x7f0d0040.
   */
  public static final int ic_edti_add_text=0x7f0d0040;
  public static final int ic_edti_add_text_choose=0x7f0d0041;
  public static final int ic_english=0x7f0d0042;
  public static final int ic_finish=0x7f0d0043;
  public static final int ic_flash_close=0x7f0d0044;
  public static final int ic_flash_on=0x7f0d0045;
  public static final int ic_french=0x7f0d0046;
  public static final int ic_germany=0x7f0d0047;
  public static final int ic_go_photo=0x7f0d0048;
  public static final int ic_grey_back=0x7f0d0049;
  public static final int ic_help=0x7f0d004a;
  public static final int ic_japanse=0x7f0d004b;
  /**
   * ic_lanuncher_pic (0x7f0d004c) sorts before ic_launcher (0x7f0d004d) because 'n' precedes 'u'
   * at the sixth character; the other ic_launcher entries follow, up to ic_launcher_round at
   * 0x7f0d0050.
   */
  public static final int ic_lanuncher_pic=0x7f0d004c;
  public static final int ic_launcher=0x7f0d004d;
  public static final int ic_launcher_pic2=0x7f0d004e;
  public static final int ic_launcher_pic3=0x7f0d004f;
  public static final int ic_launcher_round=0x7f0d0050;
  public static final int ic_main_camerea=0x7f0d0051;
  public static final int ic_main_create=0x7f0d0052;
  /**
   * ic_main_home0 and ic_main_home1 are 0x7f0d0053 and 0x7f0d0054, and ic_main_set0 and
   * ic_main_set1 are 0x7f0d0057 and 0x7f0d0058, so choosing one by state swaps whole ints.
   */
  public static final int ic_main_home0=0x7f0d0053;
  public static final int ic_main_home1=0x7f0d0054;
  public static final int ic_main_merge=0x7f0d0055;
  public static final int ic_main_search=0x7f0d0056;
  public static final int ic_main_set0=0x7f0d0057;
  public static final int ic_main_set1=0x7f0d0058;
  public static final int ic_merge_top=0x7f0d0059;
  public static final int ic_more=0x7f0d005a;
  public static final int ic_no_data=0x7f0d005b;
  /**
   * ic_pass_invisible (0x7f0d005c) comes before ic_pass_visible (0x7f0d005d) because 'i' precedes
   * 'v'.
   */
  public static final int ic_pass_invisible=0x7f0d005c;
  public static final int ic_pass_visible=0x7f0d005d;
  public static final int ic_password_pic=0x7f0d005e;
  public static final int ic_photo_go_view=0x7f0d005f;
  public static final int ic_photo_go_view_show=0x7f0d0060;
  public static final int ic_policy=0x7f0d0061;
  public static final int ic_pop_delete=0x7f0d0062;
  public static final int ic_pop_delete2=0x7f0d0063;
  public static final int ic_pop_set=0x7f0d0064;
  public static final int ic_privacy=0x7f0d0065;
  public static final int ic_privacy_pic1=0x7f0d0066;
  public static final int ic_private=0x7f0d0067;
  public static final int ic_rename=0x7f0d0068;
  public static final int ic_report_vector=0x7f0d0069;
  public static final int ic_scan_line=0x7f0d006a;
  public static final int ic_scan_top=0x7f0d006b;
  public static final int ic_search=0x7f0d006c;
  public static final int ic_set_arrow=0x7f0d006d;
  public static final int ic_set_recycle=0x7f0d006e;
  public static final int ic_set_share=0x7f0d006f;
  public static final int ic_share=0x7f0d0070;
  public static final int ic_spanish=0x7f0d0071;
  public static final int ic_splahs_on=0x7f0d0072;
  public static final int ic_splash=0x7f0d0073;
  public static final int ic_take_photo=0x7f0d0074;
  public static final int ic_tems=0x7f0d0075;
  /**
   * icon_ad, icon_ad2 and icon_ad3 run from 0x7f0d0076 to 0x7f0d0078, and the name with no digit
   * sorts first.
   */
  public static final int icon_ad=0x7f0d0076;
  public static final int icon_ad2=0x7f0d0077;
  public static final int icon_ad3=0x7f0d0078;
  public static final int index_button_bg1=0x7f0d0079;
  public static final int index_button_bg2=0x7f0d007a;
  public static final int language_choose_image=0x7f0d007b;
  public static final int loading_image=0x7f0d007c;
  public static final int media_button_bg1=0x7f0d007d;
  public static final int media_button_bg2=0x7f0d007e;
  public static final int open_file_bg=0x7f0d007f;
  public static final int pop_create=0x7f0d0080;
  public static final int pop_merge=0x7f0d0081;
  public static final int pop_private=0x7f0d0082;
  public static final int pop_scan=0x7f0d0083;
  public static final int rotate=0x7f0d0084;
  public static final int scan_again_bg=0x7f0d0085;
  /**
   * settings_bg_1 and settings_bg_2 (0x7f0d0086 and 0x7f0d0087) come before settings_bg_language
   * (0x7f0d0088) because digits sort before letters.
   */
  public static final int settings_bg_1=0x7f0d0086;
  public static final int settings_bg_2=0x7f0d0087;
  public static final int settings_bg_language=0x7f0d0088;
  /**
   * starting is the 138th field and ends the run at 0x7f0d0089, which is 0x7f0d0000 plus 137.
   */
  public static final int starting=0x7f0d0089;
}
