/*
 * Holds the int resource ID of one XML resource, image_share_filepaths.
 */
package be.dralera.data.savings;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}
