/*
 * Holds one menu resource ID, an int constant for menu inflation.
 */
package be.dralera.feature.telvivia;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
}
