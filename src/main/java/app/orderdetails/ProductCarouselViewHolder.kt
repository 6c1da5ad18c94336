/*
 * Extends the product view holder with a flags value and remembers the last product passed to
 * bindPromotion, after the base class has handled it.
 */
package app.orderdetails

import app.product.databinding2.ProductListBinding
import app.cart.gift.CartProduct2
import ui.actions.ItemActionListener
import cart2.ProductCartView
import productlist.ProductViewHolder

internal class ProductCarouselViewHolder(
    binding: ProductListBinding,
    productManagementContract: ProductCartView, productActionContract: ItemActionListener,
    itemsPerRow: Int,
    showTitle: Boolean,
    spacing: Int,
    val flags: Int = DEFAULT_FLAG
) : ProductViewHolder<ProductListBinding>(
    binding, productManagementContract, productActionContract,
    itemsPerRow,
    showTitle,
    threshold = spacing
) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set only by bindPromotion; reading it before the first bindPromotion throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: CartProduct2

    override fun bindPromotion(product: CartProduct2) {
        super.bindPromotion(product)

        // Stored after super returns, so the base promotion binding completes first.
        this.product = product
    }
}
