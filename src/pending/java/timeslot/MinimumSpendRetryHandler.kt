/*
 * Turns a thrown error into an x_2 value; any non-checkout error, or a checkout error whose type
 * is null or not 8, goes straight to x_2.i.
 */
package timeslot

import aw0.x_2
import app.address.error.AppException
import app.sms.verification.FunctionWrapper
import kw0.k_2
import pw0.j_2

// On a checkout error with type 8, refreshes the settings before passing the error on
class MinimumSpendRetryHandler(
    private val viewModel: BaseTimeSlotViewModel
) : (Throwable) -> x_2<Any> {
    override fun invoke(error: Throwable): x_2<Any> {
        if (error is AppException.CheckoutException) {
            val type = error.type
            if (type != null && type == 8) {
                val interactor = viewModel.interactor
                val settings = interactor.settingsRepository.getSettings()
                // The settings result goes to a SettingsResultHandler holding the interactor's
                // missingItems, wrapped in a FunctionWrapper built with 17.
                val handler = FunctionWrapper(17, SettingsResultHandler(interactor.missingItems))
                val mapped = j_2(settings, handler)
                return k_2(mapped).d(x_2.i(error))
            }
        }
        return x_2.i(error)
    }
}
