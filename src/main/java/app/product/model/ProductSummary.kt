package app.product.model

import cart.MissingEntry2

/**
 * Gift, promotion, pricing and stock are null when the cart row has no matching record.
 */
interface ProductSummary {
    val pricing: MissingEntry2?
    val product: ProductEntity
    val gift: GiftEntity?
    val promotion: PromotionEntity?
    val stock: Stock2?
}
