/*
 * Maps three raw names to compile-time int constants in the 0x7f12 range.
 */
package be.dralera.feature.earn.extra.points;

public final class R$raw {
    public static final int firebase_common_keep = 0x7f120005;
    public static final int places_keep = 0x7f120011;
    public static final int savings_card_full_animation = 0x7f120013;
}
