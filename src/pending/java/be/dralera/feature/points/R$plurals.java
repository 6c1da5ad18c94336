/*
 * Integer ids for two plural string resources, chosen by quantity at runtime.
 */
package be.dralera.feature.points;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int sms_verification_user_is_blocked_six_error = 2131820548;
  }
