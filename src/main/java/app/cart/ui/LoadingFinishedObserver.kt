/*
 * Whatever notification arrives, posts false to checkoutEnabledLiveData, and postValue allows any
 * thread.
 */
package app.cart.ui

import io.reactivex.Notification

internal class LoadingFinishedObserver(
    private val viewModel: CartViewModel,
) : (Notification<*>) -> Unit {

    override fun invoke(event: Notification<*>) {
        viewModel.checkoutEnabledLiveData.postValue(false)
    }
}
