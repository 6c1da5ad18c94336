/*
 * Holds a single xml-resource identifier as a compile-time int constant, read by name.
 */
package be.dralera.feature.digital.wallet;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}
