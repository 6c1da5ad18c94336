/*
 * Wraps the single result of PromotionParamToEntityMapper in a one-element list. It returns null
 * when that mapper finds no displayable promotion, and never returns an empty list.
 */
package app.di.instances

import app.product.model.PromotionEntity
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import cart.factory.ListUtils.wrapInList
import mapping.Mapper
import javax.inject.Inject

class PromotionParamToEntityListMapper @Inject internal constructor(private val entityMapper: PromotionParamToEntityMapper) : Mapper<PromotionParamToEntityListMapper.Param, List<PromotionEntity?>?> {

    override fun map(params: Param): List<PromotionEntity?>? {
        val nestedParams = PromotionParamToEntityMapper.Param(
                params.promotions,
                params.fullPromoDescription
        )
        val promotionEntity: PromotionEntity? = entityMapper.map(nestedParams)
        return promotionEntity?.let { wrapInList(it) }
    }

    /**
     * fullPromoDescription defaults to "", so callers without a full description can omit it.
     */
    data class Param(val promotions: List<PotentialPromotion>?, val fullPromoDescription: String = "")
}
