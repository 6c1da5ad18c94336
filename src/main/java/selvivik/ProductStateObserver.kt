/*
 * Forwards each emitted pair of a cart product and its boolean state to the fragment adapter's
 * updateProductInCart.
 */
package selvivik

import app.relatedproducts.RelatedProductsFragment
import app.cart.gift.CartProduct2

class ProductStateObserver(private val fragment: RelatedProductsFragment) : (Pair<CartProduct2, Boolean>) -> Unit {
    override fun invoke(productStateData: Pair<CartProduct2, Boolean>) {
        val adapter = fragment.adapter
        // The pair holds the product first, then the state.
        val (cartProduct, productState) = productStateData
        adapter.updateProductInCart(cartProduct, productState)
    }
}
