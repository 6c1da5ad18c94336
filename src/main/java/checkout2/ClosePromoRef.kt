/*
 * Wraps PromoNavigation.closePromo as a no-argument callback.
 */
package checkout2

import app.promotion.PromoNavigation

class ClosePromoRef(private val receiver: PromoNavigation) : () -> Unit {
  override fun invoke() {
    receiver.closePromo()
  }
}
