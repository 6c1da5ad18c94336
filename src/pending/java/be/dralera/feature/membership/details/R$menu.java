/*
 * Holds integer identifiers for menu resources. For example, 2131689472 is 0x7F0F0000, meaning
 * type byte 0x0F and entry 0.
 */
package be.dralera.feature.membership.details;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;
}
