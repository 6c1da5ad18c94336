/*
 * Copies the given list into the model's items LiveData, but only conditionally.
 */
package app.cart.ui

import listitem.ListItem2
import app.misc.isTrueOrNull

class CartItemsInitializer(private val model: CartSnackbarViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        // isEmpty() yields null here when no list has been set yet.
        if (model.items.value?.isEmpty().isTrueOrNull()) {
            model.items.value = items
        }
    }
}
