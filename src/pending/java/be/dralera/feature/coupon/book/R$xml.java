/*
 * A single compile-time constant identifying one XML resource.
 */
package be.dralera.feature.coupon.book;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;

    public R$xml() {
    }
}
