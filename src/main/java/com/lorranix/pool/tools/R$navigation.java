/*
 * One navigation graph ID, the kind that NavController.setGraph and NavInflater.inflate accept.
 */
package com.lorranix.pool.tools;

public final class R$navigation {
  public static final int nav_graph=0x7f0e0000;
}
