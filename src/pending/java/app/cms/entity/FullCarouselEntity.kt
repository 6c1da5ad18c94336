package app.cms.entity

import app.product.model.GiftEntity
import app.product.model.ProductEntity
import app.product.model.ProductSummary
import app.product.model.PromotionEntity
import be.dralera.products.models.response.stock.Stock
import be.dralera.data.cart.entity.entry.MissingEntry

data class FullCarouselEntity(
    override var product: ProductEntity,
    override var promotion: PromotionEntity?,
    override var gift: GiftEntity?,
    var missingEntry: MissingEntry?,
    override var stock: Stock
) : ProductSummary {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy leaves it
     * null.
     */
    var promotionList: List<PromotionEntity>? = null
}
