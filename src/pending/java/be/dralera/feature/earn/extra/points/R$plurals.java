/*
 * Maps three plurals names to int constants in the 0x7f11 range, which rise in declared order with
 * 0x7f110002 and 0x7f110003 skipped.
 */
package be.dralera.feature.earn.extra.points;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f110000;
    public static final int nutri_score_profile_products_per_page_alternatives_android = 0x7f110001;
    public static final int sms_verification_user_is_blocked_six_error = 0x7f110004;
}
