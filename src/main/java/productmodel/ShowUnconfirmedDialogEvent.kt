package productmodel

import app.cart.gift.CartProduct2

/**
 * Asks the product list screen to show the dialog for a quantity change the user has not
 * confirmed yet. A null product means the dialog is not tied to one product (e.g. a limit
 * reached); confirmed tells whether the change was already accepted.
 */
data class ShowUnconfirmedDialogEvent(
    val product: CartProduct2?,
    val confirmed: Boolean
)
