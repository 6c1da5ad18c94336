/*
 * Holds int identifiers for menu resources as compile-time constants, inlined into callers.
 */
package be.dralera.feature.coupon.book;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;

    public R$menu() {
    }
}
