package app.cart.ui

import app.checkout3.CheckoutCompanyDetailsViewModel
import io.reactivex.Flowable

/**
 * Refreshes the cart from the server, as needed when a screen opened from the cart changed it;
 * the refreshed cart reaches the screen through the cart streams.
 */
class CartRefreshSource(private val interactor: CheckoutCompanyDetailsViewModel) {
    fun refreshCart(): Flowable<Any> = interactor.loadCheckoutDetails(true).toFlowable()
}
