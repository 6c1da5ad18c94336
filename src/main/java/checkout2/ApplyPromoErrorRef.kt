/*
 * Routes a promo-apply error by type: validation errors mark invalid fields, restriction errors
 * refresh the summary and publish their content, and others go to the error handler.
 */
package checkout2

import app.address.error.AppException

class ApplyPromoErrorRef(private val receiver: OrderSummaryViewModel) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    when (it) {
      is AppException.ClientValidationException -> receiver.showInvalidFields(it.invalidFields)
      is AppException.PromoCodeRestrictionException -> {
        receiver.subscribeToOrderSummary()
        receiver.promoRestrictionLiveData.setValue(it.content)
      }
      else -> receiver.errorHandler.onHandle(it)
    }
  }
}
