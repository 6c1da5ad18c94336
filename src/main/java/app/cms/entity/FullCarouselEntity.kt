/*
 * Bundles a product with its optional promotion, gift, pricing and stock by implementing
 * ProductSummary as mutable overridden properties.
 */
package app.cms.entity

import app.product.model.GiftEntity
import app.product.model.ProductEntity
import app.product.model.ProductSummary
import app.product.model.PromotionEntity
import app.product.model.Stock2
import cart.MissingEntry2

data class FullCarouselEntity(
    override var product: ProductEntity,
    override var promotion: PromotionEntity?,
    override var gift: GiftEntity?,
    override var pricing: MissingEntry2?,
    override var stock: Stock2?

) : ProductSummary {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it.
     */
    var promotionList: List<PromotionEntity>? = null
}
