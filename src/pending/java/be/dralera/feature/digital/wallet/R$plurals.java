/*
 * Holds a single plurals identifier as an int constant inlined at compile time.
 */
package be.dralera.feature.digital.wallet;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
}
