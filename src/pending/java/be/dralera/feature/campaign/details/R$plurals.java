/*
 * Holds plural string resource identifiers as compile-time int constants for quantity lookups.
 */
package be.dralera.feature.campaign.details;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int sms_verification_user_is_blocked_six_error = 2131820548;
}
