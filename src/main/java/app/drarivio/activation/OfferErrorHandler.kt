/*
 * On error, puts the given offer back into the coupon list and passes the throwable to the view
 * model's error handling.
 */
package app.drarivio.activation

import app.offers2.ZenreTorUiModel

class OfferErrorHandler(
    private val offer: ZenreTorUiModel,
    private val viewModel: DrariVioViewModel,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The argument must be a Throwable, or the cast fails.
        val throwable = p1 as Throwable
        val currentLiveData =
            viewModel.couponsList
        val oldValue = currentLiveData.value
        // A null list counts as empty.
        val newValue = if (oldValue == null) {
            emptyList()
        } else oldValue
        currentLiveData.value =
            viewModel.replaceCoupon(newValue, offer)
        // The list is replaced before the error is handled.
        viewModel.handleActivationError(throwable, offer.promotionDescription)
    }
}
