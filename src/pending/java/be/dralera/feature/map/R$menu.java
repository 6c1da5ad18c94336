/*
 * Holds a single int constant, 2131689472, far above every R$layout value.
 */
package be.dralera.feature.map;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
}
