/*
 * Holds two raw resource ids as compile-time constants, 0x7f120005 and 0x7f120011.
 */
package be.dralera.feature.places;

public final class R$raw {
  public static final int firebase_common_keep=0x7f120005;

  public static final int places_keep=0x7f120011;
}
