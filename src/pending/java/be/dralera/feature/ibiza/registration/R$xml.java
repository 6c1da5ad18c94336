/*
 * Names one XML resource with an int identifier, as a compile-time constant.
 */
package be.dralera.feature.ibiza.registration;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
