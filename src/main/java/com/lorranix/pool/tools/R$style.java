package com.lorranix.pool.tools;

/**
 * Maps style and theme names to int IDs that Activity.setTheme, a ContextThemeWrapper or a Dialog
 * constructor taking a theme ID will accept.
 */
public final class R$style {
  public static final int AnimActivityTheme=0x7f120003;
  public static final int AnimTheme=0x7f120004;
  public static final int Base_Theme_NavPdfApplication=0x7f120070;
  public static final int Theme_NavPdfApplication=0x7f120275;
  public static final int dialog_bottom_style=0x7f12043e;
  public static final int margin_24=0x7f12043f;
  public static final int pass_edit=0x7f120440;
  public static final int round=0x7f120441;
  public static final int round_image=0x7f120442;
}
