/*
 * Holds the int resource ID of one raw resource, firebase_common_keep.
 */
package be.dralera.data.savings;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
