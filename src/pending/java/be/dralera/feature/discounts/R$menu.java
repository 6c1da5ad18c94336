/*
 * Holds one menu resource identifier as a compile-time int constant.
 */
package be.dralera.feature.discounts;

public final class R$menu  {

        public static final int core_menu_info_blue = 2131689472;
    }
