/*
 * Holds three compile-time int keys for plural entries, rising from 2131820544, with a gap of
 * three before the last.
 */
package be.dralera.feature.synomex.shopping;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;

  public static final int nutri_score_profile_products_per_page_alternatives_android = 2131820545;

  public static final int sms_verification_user_is_blocked_six_error = 2131820548;
}
