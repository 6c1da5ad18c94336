/*
 * Maps two plural names to compile-time int constants, 2131820544 and 2131820548, inlined into
 * callers.
 */
package be.dralera.feature.digital.receipts;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131820544;

    public static final int sms_verification_user_is_blocked_six_error =
            2131820548;
}
