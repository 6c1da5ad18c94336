/*
 * Exposes a single int constant, 0x7f110000. Changing it requires every caller to be rebuilt.
 */
package be.dralera.feature.address;

public final class R$plurals {

        public static final int mtrl_badge_content_description=0x7f110000;
    }
