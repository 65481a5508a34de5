/*
 * One menu resource ID, which MenuInflater.inflate expands into the items of a Menu.
 */
package com.lorranix.pool.tools;

public final class R$menu {
  public static final int menu_main=0x7f0c0000;
}
