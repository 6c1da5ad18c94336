/*
 * Holds one compile-time int key, 2132148225, the largest value across these classes.
 */
package be.dralera.feature.synomex.shopping;

public final class R$xml {
  public static final int image_share_filepaths = 2132148225;
}
