/*
 * Holds one compile-time int constant naming a menu resource ID.
 */
package be.dralera.feature.session;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
