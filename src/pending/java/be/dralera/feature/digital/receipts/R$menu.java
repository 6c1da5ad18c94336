/*
 * Maps four menu names to fixed compile-time int constants; values rise but skip, such as
 * 2131689472 then 2131689476.
 */
package be.dralera.feature.digital.receipts;

public final class R$menu {

    public static final int core_menu_info_blue = 2131689472;

    public static final int menu_info_blue = 2131689476;

    public static final int menu_my_receipt = 2131689478;

    public static final int menu_scan = 2131689481;
}
