/*
 * Names five menu resources with int constants between 2131689472 and 2131689487, with gaps
 * between the values.
 */
package be.dralera.feature.ibiza.savings;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_my_receipt = 2131689478;
    public static final int menu_scan = 2131689481;
    public static final int savings = 2131689487;
}
