/*
 * Holds one xml resource id, image_share_filepaths, as a compile-time int constant.
 */
package be.dralera.feature.ibiza.comm.pref;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}
