/*
 * Integer identifiers for menu resources, inlined as constants wherever code references them.
 */
package be.dralera.feature.ibiza.terms;

public final class R$menu {
    public static final int core_menu_info_blue = 0x7f0f0000;
    public static final int menu_info_blue = 0x7f0f0004;
    public static final int menu_scan = 0x7f0f0009;
}
