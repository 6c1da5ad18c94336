/*
 * Three int menu constants, compile-time values that javac copies into every class that reads
 * them.
 */
package be.dralera.synomex.domain;

public final class R$menu {

    public static final int core_menu_info_blue = 2131689472;

    public static final int menu_info_blue = 2131689476;

    public static final int menu_scan = 2131689481;

}
