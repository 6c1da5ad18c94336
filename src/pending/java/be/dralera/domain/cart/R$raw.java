/*
 * Holds the ID of one raw resource, type byte 0x12, the kind opened as an unprocessed stream
 * rather than parsed by Android.
 */
package be.dralera.domain.cart;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
