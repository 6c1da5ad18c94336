/*
 * Maps three menu names to int resource ids that share the upper half 0x7F0F.
 */
package be.dralera.feature.cart;

public final class R$menu {
        public static final int core_menu_info_blue = 0x7F0F0000;
        public static final int menu_info_blue = 0x7F0F0004;
        public static final int menu_scan = 0x7F0F0009;
}
