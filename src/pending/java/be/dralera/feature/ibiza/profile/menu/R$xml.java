/*
 * Holds a single xml resource id, prefixed 0x7f16, unlike the other classes.
 */
package be.dralera.feature.ibiza.profile.menu;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}
