/*
 * Amends an order by its code: the repository's amend call yields a cart response, which is saved
 * through the cart repository, and the resulting Completable completes once that save completes.
 * Any failure from either step passes through one error-mapping step before reaching the
 * subscriber.
 */
package app.order

import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.my.R
import app.cart.facade.CartRepository
import app.address.error.ApiException
import app.address.error.AppException
import app.platform.StringProvider
import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Completable

class AmendOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val stringRepository: StringProvider,
    private val cartRepository: CartRepository,
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable {
        return ordersRepository.amendOrder(params).flatMapCompletable { cartResponse: CartResponse ->
                cartRepository.saveCart(cartResponse, true)
            }.onErrorResumeNext {
            // Non-API errors and API errors with an unlisted reason code are re-emitted unchanged;
            // for example, an ApiException with reason "orderCanNotBeAmended" becomes an
            // AmendOrderException carrying the localized "amending impossible" text and the same
            // reason code.
            var error = it
            if (it is ApiException) {
                error = when (it.reasonCode) {
                    "slotFreezeTimeExpired" -> AppException.AmendOrderException(
                        message = stringRepository.getString(R.string.history_order_details_amend_order_snackbar_freeze_time_expired),
                        reasonCode = it.reasonCode
                    )
                    "orderCanNotBeAmended" -> AppException.AmendOrderException(
                        message = stringRepository.getString(R.string.history_order_details_amend_order_snackbar_amending_impossible),
                        reasonCode = it.reasonCode
                    )
                    "invalidOrderCode" -> AppException.AmendOrderException(
                        message = stringRepository.getString(R.string.history_order_details_amend_order_snackbar_order_not_found),
                        reasonCode = it.reasonCode
                    )
                    else -> error
                }
            }
            // The step always resumes with an error, so it only replaces the error and never turns
            // a failure into completion.
            Completable.error(error)
        }
    }
}
