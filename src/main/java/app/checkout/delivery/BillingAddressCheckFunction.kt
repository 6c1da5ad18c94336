/*
 * Checks the checkout defaults for a billing address. With one, it observes the cart and passes
 * each cart through a CheckoutFlowBuilder built in mode 2 with the store info. Without one, it
 * fails straight away with a CheckoutException that has the billing-address message and action 9,
 * and the cart is never read.
 */
package app.checkout.delivery

import app.address.error.AppException
import app.checkout.CheckoutDefaultsInfo
import app.checkout.store.StoreShortInfo
import be.dralera.my.R
import io.reactivex.Single

class BillingAddressCheckFunction(
    private val interactor: CheckoutRepository, private val addressHolder: StoreShortInfo
) : (CheckoutDefaultsInfo) -> Single<*> {

    /**
     * This mode goes to every CheckoutFlowBuilder this function creates, together with a false
     * final argument.
     */
    private val mode: Int = 2

    override fun invoke(it: CheckoutDefaultsInfo): Single<*> {
        return if (it.hasBillingAddress) {
            val builder = CheckoutFlowBuilder(interactor, mode, addressHolder, false)
            interactor.userDeliveryService.observeCart().flatMap { cart -> builder(cart) as Single<Any> }
        } else {
            Single.error<Any>(
                AppException.CheckoutException(
                    interactor.loyaltyService.getString2(R.string.the_user_does_not_have_billing_address),
                    action = 9
                )
            )
        }
    }
}
