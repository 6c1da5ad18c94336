/*
 * Holds one compile-time int constant for a plurals entry, with upper half 0x7f11.
 */
package be.dralera.feature.card.fullscreen;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;
}
