/*
 * Bundles one product with its CMS data, two optional promotion lists and its stock, and gives the
 * bundle value semantics. Two instances are equal only when all five fields are equal. hashCode
 * mixes the same five fields in the same order, so equal bundles hash alike.
 */
package app.cart.gift

import app.cms.entity.CmsProductEntity
import app.product.model.ProductEntity
import app.product.model.ProductPromotionEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2

class ProductWithPromotionEntity(
    val productEntity: ProductEntity,
    val cmsProductEntity: CmsProductEntity,
    val promotionEntity: List<PromotionEntity>?,
    val carouselPromotions: List<ProductPromotionEntity>?,
    val stock: Stock2
) {

    /**
     * Lists compare element by element and in order. A null list equals only another null, never
     * an empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductWithPromotionEntity) return false

        if (productEntity != other.productEntity) return false
        if (cmsProductEntity != other.cmsProductEntity) return false
        if (promotionEntity != other.promotionEntity) return false
        if (carouselPromotions != other.carouselPromotions) return false
        if (stock != other.stock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productEntity.hashCode()
        result = 31 * result + cmsProductEntity.hashCode()
        // A null list adds 0. An empty list's hash is 1 under the java.util.List contract, so null
        // and empty also hash differently.
        result = 31 * result + (promotionEntity?.hashCode() ?: 0)
        result = 31 * result + (carouselPromotions?.hashCode() ?: 0)
        result = 31 * result + stock.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductWithPromotionEntity(productEntity=$productEntity, cmsProductEntity=$cmsProductEntity, promotionEntity=$promotionEntity, carouselPromotions=$carouselPromotions, stock=$stock)"
    }
}
