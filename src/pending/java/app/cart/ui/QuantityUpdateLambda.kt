/*
 * Chooses one cart action from the two flags when a quantity result arrives.
 */
package app.cart.ui

import navigation.screens.MainNavigator

class QuantityUpdateLambda(val viewModel: CartViewModel, val clearAll: Boolean, val showMessage: Boolean) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // clearAll takes priority over showMessage. The final branch opens the checkout step given
        // by the incoming value, where !! throws if that value is null.
        when {
            clearAll -> viewModel.cartCleaner.clear()
            showMessage -> MainNavigator.DefaultImpls.open(viewModel.navigator, null, null, null, EmptyAction, 78)
            else -> viewModel.navigator.openCheckoutStep(it!!, false)
        }
    }
}
