/*
 * Holds two fixed menu identifiers as compile-time int constants, read by name.
 */
package be.dralera.feature.digital.wallet;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
    public static final int my_digital_wallet = 2131689484;
}
