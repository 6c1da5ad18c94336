/*
 * Integer identifiers for plural string resources, held as static compile-time constants.
 */
package be.dralera.feature.ibiza.terms;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f110000;
    public static final int sms_verification_user_is_blocked_six_error = 0x7f110004;
}
