/*
 * Maps drawable names to int resource IDs that Context.getDrawable or View.setBackgroundResource
 * turn into drawables. Every field is a static final int with a constant initializer, so Java
 * copies the value into each class that reads it, and an edit here reaches only classes recompiled
 * against it.
 */
package com.lorranix.pool.tools;

public final class R$drawable {
  public static final int ad_top_bg=0x7f070056;
  public static final int bg_adapter=0x7f07005b;
  /**
   * bg_blue here (0x7f07005c) and R$mipmap.bg_blue (0x7f0d0004) are separate resources; the class,
   * not the name, decides which resource an int refers to.
   */
  public static final int bg_blue=0x7f07005c;
  public static final int bg_button_blue=0x7f07005d;
  public static final int bg_button_grey=0x7f07005e;
  public static final int bg_detail=0x7f07005f;
  public static final int bg_info_select=0x7f070060;
  public static final int bg_info_selected=0x7f070061;
  public static final int bg_loading_image=0x7f070062;
  public static final int bg_main_bottom_dialog=0x7f070063;
  public static final int bg_mut_default=0x7f070064;
  public static final int bg_mut_text=0x7f070065;
  public static final int bg_next=0x7f070066;
  public static final int bg_next_gery=0x7f070067;
  public static final int bg_page_scroll=0x7f070068;
  public static final int bg_pdf_text_choose=0x7f070069;
  public static final int bg_photo=0x7f07006a;
  public static final int bg_photo_text=0x7f07006b;
  public static final int bg_photo_text_choose=0x7f07006c;
  public static final int bg_report_content=0x7f07006d;
  public static final int bg_search=0x7f07006e;
  public static final int bg_shadow=0x7f07006f;
  public static final int bg_white=0x7f070070;
  public static final int bottom_corner_24_red=0x7f070071;
  public static final int bottom_corner_24_white=0x7f070072;
  public static final int bottom_corner_4_pink=0x7f070073;
  public static final int camera_selected=0x7f07007f;
  public static final int default_bg=0x7f0700aa;
  public static final int divider_line=0x7f0700b0;
  public static final int edit_bg=0x7f0700b1;
  public static final int full_corner_24_blue=0x7f0700b2;
  public static final int full_corner_24_grey=0x7f0700b3;
  public static final int full_corner_24_grey2=0x7f0700b4;
  public static final int full_corner_24_white=0x7f0700b5;
  public static final int full_corner_4_pink=0x7f0700b6;
  public static final int ic_launcher_background=0x7f0700c1;
  public static final int ic_launcher_foreground=0x7f0700c2;
  public static final int pdf_detail_selected=0x7f0700fc;
  public static final int progress=0x7f0700fd;
  public static final int report_content_bg=0x7f0700fe;
  public static final int report_line=0x7f0700ff;
  /**
   * top_corner_24_white holds the largest value in this class, 0x7f070104, because values rise
   * with field order.
   */
  public static final int top_corner_24_white=0x7f070104;
}
