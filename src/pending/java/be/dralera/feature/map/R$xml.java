/*
 * Holds one int constant, 2132148225, the highest value across these constant classes.
 */
package be.dralera.feature.map;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
