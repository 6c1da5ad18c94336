/*
 * Cancels an order by its code, then subscribes to the amended-cart source and completes when that
 * source does; ignoreElement discards its value. Errors from either step are mapped: selected
 * ApiException reason codes, and ServerGenericException errors that include an access-denied
 * entry, become a CancelOrderException with a localized title and body. Anything else is
 * re-emitted unchanged, and the chain always ends in an error rather than completion.
 */
package app.order

import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.my.R
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.platform.StringProvider
import app.checkout2.UseCase
import app.cart4.CartSource
import javax.inject.Inject
import io.reactivex.Completable

class CancelOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val stringRepository: StringProvider,
    private val userCartHelper: CartSource,
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable {
        return ordersRepository.cancelOrder(params)
                    .andThen(userCartHelper.observeAmendedCart())
                    .ignoreElement().onErrorResumeNext {
            var error = it
            if (it is ApiException) {
                // Only "slotFreezeTimeExpired" and "invalidOrderCode" are mapped here; unlike
                // amendment, "orderCanNotBeAmended" has no case and passes through as the original
                // ApiException.
                error = when (it.reasonCode) {
                    "slotFreezeTimeExpired" -> AppException.CancelOrderException(
                        title = stringRepository.getString2(R.string.history_order_details_error_handle_order_cancellation_impossible_title),
                        message = stringRepository.getString2(R.string.history_order_details_error_handle_order_cancellation_impossible_body),
                        reasonCode = it.reasonCode,
                    )
                    "invalidOrderCode" -> AppException.CancelOrderException(
                        title = stringRepository.getString2(R.string.history_order_details_error_handle_order_does_not_exist_title),
                        message = stringRepository.getString2(R.string.history_order_details_error_handle_order_does_not_exist_body),
                        reasonCode = it.reasonCode,
                    )
                    else -> error
                }
            } else if (error is ServerGenericException) {
                // This matches when at least one server error entry has type "AccessDeniedError",
                // and that literal then becomes the reason code. A ServerGenericException without
                // such an entry stays unchanged.
                if ((error as ServerGenericException?)!!.errors.find { serverError ->
                        serverError!!.type == "AccessDeniedError"
                    } != null) {
                    error = AppException.CancelOrderException(
                        title = stringRepository.getString2(R.string.history_order_details_error_handle_order_cancellation_access_denied_title),
                        message = stringRepository.getString2(R.string.history_order_details_error_handle_order_cancellation_access_denied_body),
                        reasonCode = "AccessDeniedError",
                    )
                }
            }
            Completable.error(error)
        }
    }

}
