/*
 * Holds identifiers for plurals resources, which are quantity-dependent strings. All of them sit
 * under type byte 0x11, since 2131820544 is 0x7F110000.
 */
package be.dralera.feature.membership.details;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int sms_verification_user_is_blocked_six_error = 2131820548;
}
