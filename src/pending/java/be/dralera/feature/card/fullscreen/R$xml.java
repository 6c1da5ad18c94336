/*
 * Holds one compile-time int constant for an xml entry, with upper half 0x7f16.
 */
package be.dralera.feature.card.fullscreen;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}
