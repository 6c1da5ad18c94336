/*
 * Holds one int constant for an xml resource, the highest of these five tables.
 */
package be.dralera.data.checkout;

public final class R$xml {
  public static final int image_share_filepaths = 2132148225;
}
