/*
 * Product row for the carousel that remembers the last product bound through bindPromotion, so the
 * quantity touch listener can act on it later.
 */
package criteo

import app.cart.gift.CartProduct2
import app.product.databinding2.ProductListBinding
import productlist.ProductViewHolder
import cart2.ProductCartView
import ui.actions.ItemActionListener

class ProductCarouselViewHolder(
    binding: ProductListBinding,
    productManagementContract: ProductCartView,
    productActionContract: ItemActionListener
) :
    ProductViewHolder<ProductListBinding>(
        binding,
        productManagementContract,
        productActionContract,
        // Criteo carousel items report list position 0 to the cart contract and show no badge.
        listPosition = 0,
        showBadge = false
    ) {

    /**
     * Stays null until the first bindPromotion call, so callers must handle null.
     */
    private var selectedProduct: CartProduct2? = null
    override fun bindPromotion(cartedProduct: CartProduct2) {
        super.bindPromotion(cartedProduct)
        // Stored only after the superclass has finished binding the promotion.
        selectedProduct = cartedProduct
    }

    fun getSelectedProduct() = selectedProduct

}
