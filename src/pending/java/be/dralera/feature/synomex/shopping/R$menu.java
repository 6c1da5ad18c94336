/*
 * Gives six menu entries int keys that are compile-time constants. The keys rise with gaps from
 * 2131689472 to 2131689489, above every layout key.
 */
package be.dralera.feature.synomex.shopping;

public final class R$menu {
  public static final int core_menu_info_blue = 2131689472;

  public static final int menu_add_to_shopping_list =
      2131689475;

  public static final int menu_info_blue = 2131689476;

  public static final int menu_scan = 2131689481;

  public static final int shoppinglist_add_list =
      2131689488;

  public static final int shoppinglist_detail =
      2131689489;
}
