/*
 * Holds the int ID of the one menu resource this package names.
 */
package be.dralera.feature.ibiza.welcome;

public final class R$menu {

        public static final int core_menu_info_blue = 0x7f0f0000;
    }
