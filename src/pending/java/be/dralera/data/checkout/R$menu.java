/*
 * Holds one int constant naming a menu resource, copied into callers when they compile.
 */
package be.dralera.data.checkout;

public final class R$menu {
  public static final int core_menu_info_blue = 2131689472;
}
