/*
 * Holds the ID of one XML resource, type byte 0x16, entry index 0x0001, the kind read as a parsed
 * XML document through the resources API.
 */
package be.dralera.domain.cart;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}
