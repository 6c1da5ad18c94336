/*
 * Names one xml resource, 2132148225, which is above every value in the other classes.
 */
package be.dralera.feature.ibiza.savings;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
