/*
 * Holds the single menu resource id as a compile-time constant.
 */
package be.dralera.feature.places;

public final class R$menu {
  public static final int core_menu_info_blue=0x7f0f0000;
}
