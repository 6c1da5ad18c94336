/*
 * Holds IDs for quantity strings, the kind read by quantity-aware lookups such as
 * Resources.getQuantityString. The type byte here is 0x11.
 */
package be.dralera.domain.cart;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;
  /**
   * The entry index is 0x0004, while the other constant is 0x0000, so indexes 1 to 3 have no
   * constant in this class.
   */
  public static final int sms_verification_user_is_blocked_six_error = 0x7f110004;
}
