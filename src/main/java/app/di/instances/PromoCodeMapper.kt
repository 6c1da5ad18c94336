/*
 * Pairs a product id with the code of the first promotion in a list and returns them as a
 * one-element list. It returns null when the list is null or empty, or when its first element is
 * null, even if later elements are not null.
 */
package app.di.instances

import app.product.model.ProductPromotionEntity
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import cart.factory.ListUtils.wrapInList
import mapping.Mapper
import javax.inject.Inject

class PromoCodeMapper @Inject constructor() : Mapper<PromoCodeMapper.Param, List<ProductPromotionEntity?>?> {

    /**
     * Delegates to the companion function, so callers without an injected instance get the same
     * result.
     */
    override fun map(input: Param): List<ProductPromotionEntity?>? {
        return PromoCodeMapper.toPromoCodeList(input)
    }

    data class Param(val potentialPromotions: List<PotentialPromotion?>?, val productId: String)

    companion object {

        fun toPromoCodeList(params: Param): List<ProductPromotionEntity?>? {
            val firstPromo = params.potentialPromotions?.firstOrNull()
            return if (firstPromo != null) {
                // A promotion without a code still produces an entry, with "" as its code.
                val promoCode = firstPromo.code ?: ""
                wrapInList(ProductPromotionEntity(params.productId, promoCode))
            } else {
                null
            }
        }

    }
}
