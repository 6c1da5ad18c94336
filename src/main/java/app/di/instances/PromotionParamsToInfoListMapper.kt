/*
 * Selects the first promotion flagged toDisplay and maps it through PotentialPromotionMapper,
 * together with whether the screen was opened from the cart. The result is wrapped in a
 * one-element list. It returns null when nothing is displayable or when that mapper returns null.
 */
package app.di.instances

import app.cart.gift.PotentialPromotionInfo
import app.misc.MiscUtils.Companion.isTrue
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import cart.factory.ListUtils.wrapInList
import mapping.Mapper
import javax.inject.Inject

class PromotionParamsToInfoListMapper @Inject internal constructor(private val promotionInfoMapper: PotentialPromotionMapper) : Mapper<PromotionParamsToInfoListMapper.Params, List<PotentialPromotionInfo>?> {
    override fun map(params: Params): List<PotentialPromotionInfo>? {
        // A null list counts as empty. Only the first displayable promotion is mapped.
        val firstPromotion = params.potentialPromotions.orEmpty().firstOrNull { isTrue(it.toDisplay) }
        if (firstPromotion != null) {
            // isOpenedFromCart is forwarded unchanged to PotentialPromotionMapper.
            val promotionInfo = promotionInfoMapper.map(PotentialPromotionMapper.Params(firstPromotion, params.isOpenedFromCart))
            return promotionInfo?.let {
                wrapInList(it)
            }
        } else {
            return null
        }
    }

    data class Params(val potentialPromotions: List<PotentialPromotion>?, val isOpenedFromCart: Boolean)

}
