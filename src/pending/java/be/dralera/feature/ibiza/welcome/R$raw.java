/*
 * Holds the int ID of one raw resource, in type block 0x7f12.
 */
package be.dralera.feature.ibiza.welcome;

public final class R$raw {

        public static final int firebase_common_keep = 0x7f120005;
    }
