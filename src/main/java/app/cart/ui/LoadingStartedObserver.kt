/*
 * When the subscription starts, posts true to checkoutEnabledLiveData from whichever thread
 * subscribes.
 */
package app.cart.ui

import org.reactivestreams.Subscription

internal class LoadingStartedObserver(
    private val viewModel: CartViewModel,
) : (Subscription) -> Unit {

    override fun invoke(subscription: Subscription) {
        viewModel.checkoutEnabledLiveData.postValue(true)
    }
}
