/*
 * Holds int identifiers for three menu resources, each a compile-time constant.
 */
package be.dralera.feature.ibiza.offers_overview;

public final class R$menu {
  public static final int core_menu_info_blue = 2131689472;

  public static final int menu_info_blue = 2131689476;

  public static final int menu_scan = 2131689481;
}
