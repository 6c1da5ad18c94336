package stores

import shoppinglists.ShoppingListSnackbar

/**
 * Where the add-ingredients screen shows its "added to basket" snackbar: the host of the shopping
 * flow.
 */
typealias Store = ShoppingListSnackbar
