/*
 * Holds one int constant, 2131820544, higher than the value in R$menu.
 */
package be.dralera.feature.map;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
}
