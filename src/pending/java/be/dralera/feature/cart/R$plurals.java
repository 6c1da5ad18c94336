/*
 * Maps two plurals names to int resource ids that share the upper half 0x7F11.
 */
package be.dralera.feature.cart;

public final class R$plurals {
        public static final int mtrl_badge_content_description = 0x7F110000;
        public static final int sms_verification_user_is_blocked_six_error = 0x7F110004;
}
