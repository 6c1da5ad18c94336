/*
 * When a transition ends, asks the fragment for an undo snackbar: the text is the product-removed
 * message if the view model's lastAction is "removed", else basket-updated; undo calls
 * undoResolveMissingProduct.
 */
package timeslot

import app.search.listeners.TransitionListenerAdapter
import be.dralera.feature.timeslot.R

import androidx.transition.Transition

class CartSnackbarTransitionListener(private val fragment: DayTimeSlotsFragment) :
    TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        fragment.showUndoSnackbar(
            messageId =
                if (fragment.getViewModel().lastAction == "removed")
                    R.string.cart_snackbar_product_removed
                else
                    R.string.cart_snackbar_basket_updated,
            undoAction = fragment.getViewModel()::undoResolveMissingProduct)
    }
}
