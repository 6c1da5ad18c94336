/*
 * Gives a Completable that completes when checkout may proceed and fails otherwise. It uses the
 * observed checkout state, or, only if that source ends without emitting, fetches checkout
 * defaults for each cart from observeCart.
 */
package app.checkout3

import app.address.error.AppException.MinimumAmountNotSpendException
import app.cart4.CartSource
import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject

class CheckoutDataProvider @Inject constructor(
    private val userCartHelper: CartSource,
    private val checkoutRepository: CheckoutService,
) : UseCase<Completable, Void?> {

    override fun execute(param: Void?): Completable {
        return checkoutRepository.observeCheckoutState()
            .switchIfEmpty(
                userCartHelper.observeCart().flatMap {
                    checkoutRepository.getCheckoutDefaultsInfo(
                        cart = it
                    )
                }
            ).flatMapCompletable { checkoutDefaultsInfo ->
                // Fails when the minimum order amount has not been reached
                if (checkoutDefaultsInfo.isMinimumAmountReached || checkoutDefaultsInfo.service == 1 && checkoutDefaultsInfo.deliveryAddress.isEmpty() || checkoutDefaultsInfo.service == 3) {
                    // Passes when the minimum is met, when service is 1 with an empty delivery
                    // address, or when service is 3; && binds tighter than ||, so the address
                    // check applies only to service 1.
                    Completable.complete()
                } else Completable.error(MinimumAmountNotSpendException())

            }

    }
}
