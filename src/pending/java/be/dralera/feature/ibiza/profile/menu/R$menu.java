/*
 * Holds a single menu resource id, prefixed 0x7f0f, unlike any layout id.
 */
package be.dralera.feature.ibiza.profile.menu;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
