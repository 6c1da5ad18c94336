/*
 * Holds the int identifiers of three menu resources as public static final constants.
 */
package be.dralera.feature.loyalty.onboarding;

public final class R$menu {
        public static final int core_menu_info_blue = 2131689472;
        public static final int menu_info_blue = 2131689476;
        public static final int menu_scan = 2131689481;
}
