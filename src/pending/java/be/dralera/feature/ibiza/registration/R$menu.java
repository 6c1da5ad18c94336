/*
 * Names menu resources with int identifiers, as compile-time constants copied into callers.
 */
package be.dralera.feature.ibiza.registration;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;
}
