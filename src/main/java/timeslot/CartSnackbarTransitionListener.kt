package timeslot

import app.search.listeners.TransitionListenerAdapter
import be.dralera.feature.timeslot.R

class CartSnackbarTransitionListener(private val fragment: DayTimeSlotsFragment) :
    TransitionListenerAdapter() {
    override fun e(transition: m1.e0_2) {
        fragment.showUndoSnackbar(
            messageId =
                if (fragment.getViewModel().lastAction == "removed")
                    R.string.cart_snackbar_product_removed
                else
                    R.string.cart_snackbar_basket_updated,
            undoAction = fragment.getViewModel()::undoResolveMissingProduct)
    }
}
