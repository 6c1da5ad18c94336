/*
 * XML resource identifier; 2132148225 is entry 1 under prefix 0x7F160000.
 */
package be.dralera.data.personal.offers;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
