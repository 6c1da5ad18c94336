package basket

import app.cart.facade.CartRepository

/**
 * Injectable holder for the cart repository, for the basket screens that reach the cart through
 * it.
 */
class CartInteractor(val cartRepository: CartRepository)
