/*
 * Holds one xml identifier, the largest value across these constant classes.
 */
package be.dralera.feature.ibiza.forgotpassword;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
