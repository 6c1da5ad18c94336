package timeslot

import app.address.error.AppException
import app.sms.verification.FunctionWrapper
import io.reactivex.Single

// On a checkout error with type 8, refreshes the settings before passing the error on
class MinimumSpendRetryHandler(
    private val viewModel: BaseTimeSlotViewModel
) : (Throwable) -> Single<Any> {
    override fun invoke(error: Throwable): Single<Any> {
        if (error is AppException.CheckoutException) {
            val type = error.type
            // Only a CheckoutException with type 8 triggers the settings call. A null type does
            // not match.
            if (type != null && type == 8) {
                val interactor = viewModel.interactor
                val settings = interactor.settingsRepository.getSettings()
                // The settings result goes to SettingsResultHandler together with the interactor's
                // missingItems.
                val handler = FunctionWrapper(17, SettingsResultHandler(interactor.missingItems))
                val mapped = settings.flatMap(handler)
                return mapped.ignoreElement().andThen(Single.error(error))
            }
        }
        // Every other error skips the settings call entirely.
        return Single.error(error)
    }
}
