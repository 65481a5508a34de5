/*
 * Maps color names to int resource IDs, and Context.getColor turns each one into a packed ARGB
 * color int.
 */
package com.lorranix.pool.tools;

public final class R$color {
  /**
   * All sixteen values share the upper half 0x7f05 and rise with field order, so only the lower 16
   * bits tell them apart.
   */
  public static final int black=0x7f050021;
  public static final int blue=0x7f050022;
  public static final int btn_text=0x7f05002d;
  public static final int btn_text_ad=0x7f05002e;
  public static final int grey=0x7f050085;
  public static final int hint=0x7f050088;
  public static final int main_bg=0x7f0501c8;
  public static final int main_bootom_coclor1=0x7f0501c9;
  public static final int main_bootom_coclor2=0x7f0501ca;
  public static final int main_bottom=0x7f0501cb;
  /**
   * merge and merge_un are adjacent, 0x7f050234 and 0x7f050235, while R$id.merge and
   * R$string.merge carry other values.
   */
  public static final int merge=0x7f050234;
  public static final int merge_un=0x7f050235;
  public static final int scan_text=0x7f050277;
  public static final int shadow=0x7f05027c;
  public static final int skeleton_color=0x7f05027e;
  public static final int white=0x7f0502aa;
}
