package app.checkout3

import app.address.error.AppException
import be.dralera.my.R

class _ErrorMapper(
    val useCase: CartLoader,
) : (Pair<Boolean, Map<String, String>>) -> aw0.b_2 {

    override operator fun invoke(limits: Pair<Boolean, Map<String, String>>): aw0.b_2 = limits.let {
        // Only the boolean decides the outcome. The limits map is ignored, and the dialog title
        // and message come from fixed string resources.
        if (it.first) {
            aw0.b_2.i(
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
            kw0.g_2.d
        }
    }
}
