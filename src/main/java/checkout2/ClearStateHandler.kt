/*
 * Takes a result-or-error pair and ignores both. It clears the pending promo code and hides
 * loading.
 */
package checkout2

class ClearStateHandler(val viewModel: OrderSummaryViewModel) : (String?, Throwable?) -> Unit {
  override fun invoke(promoCode: String?, p2: Throwable?) {
    viewModel.pendingPromoCodeLiveData.setValue(null)
    viewModel.hideLoading()
  }
}
