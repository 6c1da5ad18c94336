/*
 * Holds the int resource ID of a single menu, of the kind MenuInflater.inflate takes.
 */
package be.dralera.feature.sms.verification;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
}
