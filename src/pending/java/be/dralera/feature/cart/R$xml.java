/*
 * Holds one xml resource id, 0x7F160001, as a compile-time int constant.
 */
package be.dralera.feature.cart;

public final class R$xml {
        public static final int image_share_filepaths = 0x7F160001;
}
