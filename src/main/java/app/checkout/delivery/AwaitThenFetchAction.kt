/*
 * Ignores its Boolean and returns the delivery service's observeCart() result.
 */
package app.checkout.delivery

class AwaitThenFetchAction(private val interactor: CheckoutRepository) : (Boolean) -> Any {
    override fun invoke(it: Boolean): Any {
        return interactor.userDeliveryService.observeCart()
    }
}
