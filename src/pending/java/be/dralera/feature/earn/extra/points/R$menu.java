/*
 * Maps four menu names to int constants that share the 0x7f0f upper half, so none of them equals
 * any layout value.
 */
package be.dralera.feature.earn.extra.points;

public final class R$menu {
    public static final int core_menu_info_blue = 0x7f0f0000;
    public static final int menu_info_blue = 0x7f0f0004;
    public static final int menu_my_receipt = 0x7f0f0006;
    public static final int menu_scan = 0x7f0f0009;
}
