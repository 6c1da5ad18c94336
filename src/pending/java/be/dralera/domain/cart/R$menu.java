/*
 * Holds the single menu resource ID. Its type byte 0x0f marks menus, and it shares the 0x7f
 * package byte used by the other ID classes.
 */
package be.dralera.domain.cart;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
