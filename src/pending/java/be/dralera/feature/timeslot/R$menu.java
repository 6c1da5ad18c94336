/*
 * Holds compile-time int resource IDs for three menu resources, each inflatable with
 * MenuInflater.inflate.
 */
package be.dralera.feature.timeslot;

public final class R$menu {
  public static final int core_menu_info_blue = 2131689472;

  public static final int menu_info_blue = 2131689476;

  public static final int menu_scan = 2131689481;
}
