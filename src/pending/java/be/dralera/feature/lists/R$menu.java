/*
 * Integer identifiers for menu resources, letting code name menus instead of numbers.
 */
package be.dralera.feature.lists;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;
}
