/*
 * One integer identifier for an XML resource, held as a compile-time constant.
 */
package be.dralera.feature.ibiza.terms;

public final class R$xml {
    public static final int image_share_filepaths = 0x7f160001;
}
