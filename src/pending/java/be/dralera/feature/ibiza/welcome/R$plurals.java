/*
 * Holds the int ID of one plurals resource, in type block 0x7f11.
 */
package be.dralera.feature.ibiza.welcome;

public final class R$plurals {

        public static final int mtrl_badge_content_description = 0x7f110000;
    }
