/*
 * Holds one constant, the mtrl_badge_content_description plurals identifier 2131820544.
 */
package be.dralera.feature.points.history;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
}
