/*
 * Exposes a single int constant, 0x7f120005, which is copied into callers at compile time.
 */
package be.dralera.feature.address;

public final class R$raw {

        public static final int firebase_common_keep=0x7f120005;
    }
