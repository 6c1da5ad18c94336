/*
 * When subscribed, posts true to loadingState; postValue may be called from any thread.
 */
package app.cart.ui

import org.reactivestreams.Subscription

class CartSuccessFlag(private val model: CartSnackbarViewModel) : (Subscription) -> Unit {
    override fun invoke(p1: Subscription) = model.loadingState.postValue(true)
}
