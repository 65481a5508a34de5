/*
 * Two dimension resource IDs, each read in pixels through Resources.getDimensionPixelSize.
 */
package com.lorranix.pool.tools;

public final class R$dimen {
  public static final int ad_top_height=0x7f060052;
  public static final int fab_margin=0x7f0600a6;
}
