/*
 * Holds the int identifier of one xml resource as a compile-time constant.
 */
package be.dralera.feature.ibiza.offers_overview;

public final class R$xml {
  public static final int image_share_filepaths = 2132148225;
}
