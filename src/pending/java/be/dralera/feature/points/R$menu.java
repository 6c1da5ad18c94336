/*
 * Integer ids for three menu resources, inlined as constants wherever code references them.
 */
package be.dralera.feature.points;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int menu_info_blue = 2131689476;
    public static final int menu_scan = 2131689481;
  }
