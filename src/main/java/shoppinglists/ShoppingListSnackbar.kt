package shoppinglists

import shoppinglistui.SnackbarMessage

/** Shows a shopping-list snackbar on whichever screen currently hosts the shopping flow. */
interface ShoppingListSnackbar {
    fun showSnackbar(message: SnackbarMessage)
}
