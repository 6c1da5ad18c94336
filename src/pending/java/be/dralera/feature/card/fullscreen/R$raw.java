/*
 * Holds one compile-time int constant for a raw entry, with upper half 0x7f12.
 */
package be.dralera.feature.card.fullscreen;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
