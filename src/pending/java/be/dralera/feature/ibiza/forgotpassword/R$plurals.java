/*
 * Holds one plurals identifier, whose value lies outside the layout range.
 */
package be.dralera.feature.ibiza.forgotpassword;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
}
