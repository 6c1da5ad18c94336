/*
 * Joins a cart entry with its product, promotion, gift, pricing and stock so it can be used as
 * ProductDetails2.
 */
package cart

import app.product.model.GiftEntity
import app.product.model.ProductDetails2
import app.product.model.ProductEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2

data class FullCartEntry(
    val cartEntry: CartEntry,
    override val product: ProductEntity,
    override val promotion: PromotionEntity?,
    override val gift: GiftEntity?,
    val missingEntry: MissingEntry2?,
    override val stock: Stock2?
) : ProductDetails2 {
    /**
     * Not a constructor value, so it starts null and is left out of equals, hashCode and copy.
     */
    override var promotions: List<PromotionEntity>? = null

    /**
     * These overrides read through to cartEntry or missingEntry on each call, so they always match
     * the wrapped records.
     */
    override val quantity: Int
        get() = cartEntry.quantity
    override val pricing: MissingEntry2?
        get() = missingEntry
    override val state: String
        get() = cartEntry.state

    override val totalPrice: String
        get() = cartEntry.formattedTotalPrice
}
