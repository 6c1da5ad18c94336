/*
 * Maps two raw resource names to int ids under the upper half 0x7F12.
 */
package be.dralera.feature.cart;

public final class R$raw {
        public static final int firebase_common_keep = 0x7F120005;
        public static final int places_keep = 0x7F120011;
}
