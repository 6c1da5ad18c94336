/*
 * Holds one XML resource identifier as a compile-time int constant.
 */
package be.dralera.feature.campaign.details;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
