/*
 * Menu resource identifiers as int constants under prefix 2131689472 (0x7F0F0000).
 */
package be.dralera.data.personal.offers;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;
}
