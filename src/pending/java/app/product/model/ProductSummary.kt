package app.product.model

import cart.MissingEntry2

/**
 * A summary always has a gift but may have no promotion (null).
 */
interface ProductSummary {
    val pricing: MissingEntry2
    val product: ProductEntity
    val gift: GiftEntity
    val promotion: PromotionEntity?
    val stock: Stock2
}
