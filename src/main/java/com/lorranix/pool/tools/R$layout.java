/*
 * Maps layout names to int resource IDs that Activity.setContentView and LayoutInflater.inflate
 * turn into view trees. Values share the upper half 0x7f0b and rise with field order.
 */
package com.lorranix.pool.tools;

public final class R$layout {
  public static final int activity_main=0x7f0b001c;
  /**
   * The six activity_ layouts run consecutively from 0x7f0b001c to 0x7f0b0021.
   */
  public static final int activity_password=0x7f0b001d;
  public static final int activity_privacy_pdf=0x7f0b001e;
  public static final int activity_scan=0x7f0b001f;
  public static final int activity_scan_report=0x7f0b0020;
  public static final int activity_switch_language=0x7f0b0021;
  /**
   * The five ad_ layouts are consecutive, from 0x7f0b0022 to 0x7f0b0026, and each _skeleton ID
   * comes one value after its base name.
   */
  public static final int ad_frame_lat=0x7f0b0022;
  public static final int ad_native_lat_index=0x7f0b0023;
  public static final int ad_native_lat_index_skeleton=0x7f0b0024;
  public static final int ad_native_lat_media=0x7f0b0025;
  public static final int ad_native_lat_media_skeleton=0x7f0b0026;
  public static final int adapter_photo_lat=0x7f0b0027;
  public static final int big_view=0x7f0b0029;
  public static final int content_main=0x7f0b0032;
  public static final int create_camera_lat=0x7f0b0033;
  public static final int custom_photo=0x7f0b0035;
  public static final int dialog_add_text=0x7f0b0045;
  public static final int edit_lat=0x7f0b0046;
  public static final int edit_lat_detail=0x7f0b0047;
  public static final int fragment_first=0x7f0b0048;
  public static final int fragment_second=0x7f0b0049;
  public static final int la_delete=0x7f0b004a;
  public static final int la_merge=0x7f0b004b;
  public static final int la_re_name=0x7f0b004c;
  /**
   * laguage_item keeps its spelling; callers must use the field name exactly, and any other
   * spelling fails at compile time rather than at run time.
   */
  public static final int laguage_item=0x7f0b004d;
  public static final int launch_ac=0x7f0b004e;
  public static final int link_lat=0x7f0b0051;
  public static final int loading_dialog=0x7f0b0052;
  public static final int main_bottom_dialog=0x7f0b0057;
  public static final int main_camera_pop=0x7f0b0058;
  public static final int main_lat=0x7f0b0059;
  public static final int main_more_view=0x7f0b005a;
  public static final int main_pdf_adapter=0x7f0b005b;
  public static final int no_data_view=0x7f0b008e;
  public static final int pdf_details=0x7f0b009e;
  public static final int pdf_detil_item_layout=0x7f0b009f;
  public static final int pdf_report=0x7f0b00a0;
  /**
   * policy_lat here (0x7f0b00a1) is a layout, while R$id.policy_lat (0x7f080223) names a view;
   * inflate needs this one, and findViewById needs the other.
   */
  public static final int policy_lat=0x7f0b00a1;
  public static final int recycle_bin_lat=0x7f0b00a2;
  public static final int region_dilog=0x7f0b00a3;
  public static final int search_lat=0x7f0b00a4;
  public static final int settings_lat=0x7f0b00a8;
}
