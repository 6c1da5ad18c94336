/*
 * Declares a Mapper whose Param bundles a promotion with an optional full description and an
 * optional image URL.
 */
package app.cart.entry

import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import javax.inject.Inject
import mapping.Mapper

class PromotionDetailMapper @Inject constructor() : Mapper<PromotionDetailMapper.Param, Any> {

    override fun map(param: Param): Any = throw NullPointerException()

    /**
     * Both string fields are nullable, so callers may leave them out.
     */
    data class Param(
        val promotion: PotentialPromotion,
        val fullPromoDescription: String?,
        val imageUrl: String?
    )
}
