/*
 * Three XML resource IDs, each readable as an XmlResourceParser through Resources.getXml.
 */
package com.lorranix.pool.tools;

public final class R$xml {
  public static final int backup_rules=0x7f140000;
  public static final int data_extraction_rules=0x7f140001;
  public static final int file_paths=0x7f140002;
}
