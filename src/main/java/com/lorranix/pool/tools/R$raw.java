/*
 * Two raw resource IDs, each opened as an InputStream through Resources.openRawResource.
 */
package com.lorranix.pool.tools;

public final class R$raw {
  public static final int heart_beat=0x7f100002;
  public static final int launch=0x7f100003;
}
