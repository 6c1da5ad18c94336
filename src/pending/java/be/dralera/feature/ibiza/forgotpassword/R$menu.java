/*
 * Holds one menu identifier as a compile-time int constant, inlined into callers.
 */
package be.dralera.feature.ibiza.forgotpassword;

public final class R$menu {
    public static final int core_menu_info_blue = 2131689472;
}
