/*
 * Holds one plurals resource identifier as a static final int.
 */
package be.dralera.feature.discounts;

public final class R$plurals  {
        public static final int mtrl_badge_content_description = 2131820544;
    }
