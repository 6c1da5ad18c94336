/*
 * Holds the int resource ID of the single menu resource, core_menu_info_blue.
 */
package be.dralera.data.savings;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
