/*
 * Exposes a single int constant, 0x7f0f0000, which callers inline when they are compiled.
 */
package be.dralera.feature.address;

public final class R$menu {

        public static final int core_menu_info_blue=0x7f0f0000;
    }
