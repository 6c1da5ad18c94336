/*
 * Holds the integer id of one XML resource as a compile-time constant.
 */
package be.dralera.feature.points;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
  }
