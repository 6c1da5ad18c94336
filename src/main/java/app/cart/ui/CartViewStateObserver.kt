/*
 * Maps each cart view state onto the visibility and text of the fragment's progress view and empty
 * view.
 */
package app.cart.ui

import android.view.View
import be.dralera.core.view.cart.CartView

class CartViewStateObserver(private val fragment: CartFragment) :
    (CartView.State?) -> Unit {

    override fun invoke(it: CartView.State?) {
        // Hide hides the progress view and shows the empty view with the state's text. Idle does
        // the reverse. SilentValueUpdate only replaces the text and keeps the current visibility.
        // Null changes nothing.
        when (it) {
            is CartView.State.Hide -> {
                fragment.binding.errorProgressLoading.setVisibility(View.INVISIBLE)
                fragment.binding.emptyView.setVisibility(View.VISIBLE)
                fragment.binding.emptyView.setText(it.value)
            }
            is CartView.State.Idle -> {
                fragment.binding.errorProgressLoading.setVisibility(View.VISIBLE)
                fragment.binding.emptyView.setVisibility(View.INVISIBLE)
            }
            is CartView.State.SilentValueUpdate -> {
                fragment.binding.emptyView.setText(it.value)
            }
            null -> Unit
        }
    }

}
