/*
 * Integer resource IDs for two animations, loadable through AnimationUtils.loadAnimation.
 */
package com.lorranix.pool.tools;

public final class R$anim {
  public static final int close=0x7f010018;
  public static final int enter=0x7f01001d;
}
