/*
 * Integer identifier for one XML resource, referenced through this constant name.
 */
package be.dralera.feature.lists;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
