/*
 * Holds three plural resource ids; one is a blank final set in the static block to 0x7f110001, so
 * callers read it at run time.
 */
package be.dralera.feature.ibiza.health;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f110000;

  public static final int nutri_score_profile_products_per_page_alternatives_android;

  public static final int sms_verification_user_is_blocked_six_error=0x7f110004;

  static {
    nutri_score_profile_products_per_page_alternatives_android=0x7f110001;
  }
}
