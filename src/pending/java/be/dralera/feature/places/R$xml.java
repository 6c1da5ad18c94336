/*
 * Holds a single xml resource id, set inline as a compile-time constant.
 */
package be.dralera.feature.places;

public final class R$xml {
  public static final int image_share_filepaths=0x7f160001;
}
