package app.orderdetails

import app.product.databinding2.ProductListBinding
import app.cart.gift.CartProduct
import product.action.ProductActionContract
import product.contract.ProductManagementContract
import productlist.ProductViewHolder

internal class ProductCarouselViewHolder(
    binding: ProductListBinding,
    productManagementContract: ProductManagementContract, productActionContract: ProductActionContract,
    itemsPerRow: Int,
    showTitle: Boolean,
    spacing: Int,
    flags: Int = DEFAULT_FLAG
) : ProductViewHolder<ProductListBinding>(
    binding, productManagementContract, productActionContract,
    itemsPerRow,
    showTitle,
    spacing,
    flags
) {

    /**
     * Flags fall back to zero when the caller passes none.
     */
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Reading this before any bindPromotion call throws UninitializedPropertyAccessException.
     */
    lateinit var product: CartProduct

    override fun bindPromotion(product: CartProduct) {
        // Base binding runs before the product is stored.
        super.bindPromotion(product)

        this.product = product
    }
}
