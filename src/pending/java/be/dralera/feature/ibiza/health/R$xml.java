/*
 * Holds a single xml resource id as a compile-time int constant.
 */
package be.dralera.feature.ibiza.health;

public final class R$xml {
  public static final int image_share_filepaths=0x7f160001;
}
