/*
 * Turns the fast-delivery limit check into a Completable: it fails with a titled, localised error
 * when the pair's first value is true, and completes otherwise; the settings map is ignored.
 */
package app.checkout3

import app.address.error.AppException
import be.dralera.my.R
import io.reactivex.Completable

class _ErrorMapper(
    val useCase: CheckFastDeliveryLimitsUseCase,
) : (Pair<Boolean, Map<String, String>>) -> Completable {

    override operator fun invoke(limits: Pair<Boolean, Map<String, String>>): Completable = limits.let {
        if (it.first) {
            // Both strings are looked up when the mapper is invoked, not on subscription.
            Completable.error(
                AppException.FastDeliveryLimitsExceededException(
                    message = useCase.stringRepository.getString(
                        R.string.cart_fast_delivery_limits_exceeded_error_dialog_message
                    ),
                    title = useCase.stringRepository.getString(
                        R.string.cart_fast_delivery_limits_exceeded_error_dialog_title
                    )
                )
            )
        } else {
            Completable.complete()
        }
    }
}
