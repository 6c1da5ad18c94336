/*
 * Holds int identifiers for two quantity-string resources, both compile-time constants.
 */
package be.dralera.feature.ibiza.offers_overview;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;

  public static final int sms_verification_user_is_blocked_six_error = 2131820548;
}
