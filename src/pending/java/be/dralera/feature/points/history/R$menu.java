/*
 * Holds one public static final int, the core_menu_info_blue menu identifier.
 */
package be.dralera.feature.points.history;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
}
