/*
 * Turns a quantity into a cart sync that then emits that quantity as a Single.
 */
package app.cart2

class CartItemQuantityMapper(val cartManager: CartManager) : (Int) -> Any {

    override fun invoke(itemQuantity: Int): Any {
        return cartManager.fetchCartHelper.syncCart()
                .toSingleDefault(itemQuantity)
    }
}
