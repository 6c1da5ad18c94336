/*
 * Holds one constant, the image_share_filepaths xml identifier, readable without an instance.
 */
package be.dralera.feature.points.history;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
