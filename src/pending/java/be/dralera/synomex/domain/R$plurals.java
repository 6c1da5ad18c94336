/*
 * Three int constants, not declared in numeric order. As compile-time constants, their values are
 * copied into each class that reads them.
 */
package be.dralera.synomex.domain;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131820544;

    public static final int sms_verification_user_is_blocked_six_error = 2131820548;

    //Nutrition Score
    public static final int nutri_score_profile_products_per_page_alternatives_android = 2131820545;

}
