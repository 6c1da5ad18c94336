/*
 * Holds one menu resource id, core_menu_info_blue, as a compile-time int constant.
 */
package be.dralera.feature.ibiza.comm.pref;

public final class R$menu {
  public static final int core_menu_info_blue = 0x7f0f0000;
}
