/*
 * Holds one plurals resource ID, used with quantity-string lookups like getQuantityString.
 */
package be.dralera.feature.telvivia;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
}
