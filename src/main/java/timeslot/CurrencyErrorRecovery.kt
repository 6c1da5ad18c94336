package timeslot

import app.address.error.AppException
import app.cart.gift.ProductItem
import be.dralera.core.model.reference.Currency
import io.reactivex.functions.Consumer

/**
 * Handles a failed add-to-list toggle once the currency is known again. A user who is not signed
 * in (InfoException from ensureLoggedIn) gets the unauthorized dialog, whose confirm button sends
 * them to login with request code 894 and the product's add-to-list data; any other failure goes
 * to the view model's error handler.
 */
class CurrencyErrorRecovery(
    private val viewModel: TimeSlotViewModel,
    private val error: Throwable,
    private val product: ProductItem
) : Consumer<Currency> {
    override fun accept(currency: Currency) {
        if (error is AppException.InfoException) {
            val data = viewModel.createObneTiaData(product, currency.isoCode)
            viewModel.showUnauthorizedDialog { viewModel.loginNavigation.trackItemSelected(894, data) }
        } else {
            viewModel.handleError(error)
        }
    }
}
