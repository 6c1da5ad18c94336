/*
 * Holds one xml name as a compile-time int constant.
 */
package be.dralera.feature.earn.extra.points;

public final class R$xml {
    public static final int image_share_filepaths = 0x7f160001;
}
