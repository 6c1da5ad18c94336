/*
 * Holds one compile-time int constant for a menu, with upper half 0x7f0f.
 */
package be.dralera.feature.card.fullscreen;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
