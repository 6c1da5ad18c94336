/*
 * Shows the minimum-amount error for a promo code. The amount is the selected MOV time slot's
 * value when the redirection state marks one as selected, otherwise the amount from the pair.
 */
package checkout2

import be.dralera.my.R
import app.misc.MiscUtils

class MinimumAmountChecker(val viewModel: OrderSummaryViewModel) : (Pair<String, Double>) -> Unit {
  override fun invoke(p1: Pair<String, Double>) {
    val (promoCode, moneyAmount) = p1
    val movAmount =
      if (MiscUtils.isTrue(viewModel.redirectionLiveData.value?.isMovTimeSlotSelected)) {
        viewModel.redirectionLiveData.value?.movTimeSlotValue?.toDouble()
      } else {
        moneyAmount
      }
    // If a slot is selected but the redirection state or its value is null, movAmount is null and
    // no alert is shown. ClosePromoRef lets the alert close the promo.
    movAmount?.let { value ->
      viewModel.alertMessageNavigator.showMinimumAmountError(
        value,
        promoCode,
        R.string.order_summary_error_minimum_amount_not_reached_positive_button,
        ClosePromoRef(viewModel.orderSummaryNavigator),
        R.string.order_summary_error_minimum_amount_not_reached_title
      )
    }
  }
}
