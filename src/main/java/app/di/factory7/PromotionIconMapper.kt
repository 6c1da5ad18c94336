/*
 * Maps a promotion's range flags to a drawable resource id, or to null when no range icon applies.
 * Both lookups are static, so the injectable instance carries no state. getRangeIconFor chooses by
 * redemption level and, for personal offers, also by offer type.
 */
package app.di.factory7

import be.dralera.core.model.dto.product.PromotionType
import be.dralera.products.R
import javax.inject.Inject

class PromotionIconMapper @Inject constructor() {

    companion object {
        private const val REDEMPTION_LEVEL_MEMBER = "MEMBER"
        private const val REDEMPTION_LEVEL_PERSONAL = "PERSONAL"
        private const val REDEMPTION_LEVEL_MASS = "MASS"
        private const val OFFER_TYPE_BURN = "BURN"
        private const val OFFER_TYPE_DIGITAL_STAMPS = "DIGITAL_STAMPS_REDEEM"

        @JvmStatic
        fun getRangeBoosterIcon(promotionType: PromotionType): Int? =
            if (promotionType.hasRange == true) R.drawable.ic_range_booster else null

        @JvmStatic
        fun getRangeIconFor(promotionType: PromotionType): Int? {
            // hasRange is compared with true, so a null value counts as no range.
            if (promotionType.hasRange != true) return null

            // For example, a PERSONAL level with offer type BURN gives ic_range_burn. A null or
            // unlisted level falls through to ic_range_mass, the same result as MASS.
            return when (promotionType.redemptionLevel) {
                REDEMPTION_LEVEL_MEMBER -> R.drawable.ic_range_member
                REDEMPTION_LEVEL_PERSONAL -> when {
                    promotionType.offerType == OFFER_TYPE_BURN -> R.drawable.ic_range_burn
                    promotionType.offerType == OFFER_TYPE_DIGITAL_STAMPS -> R.drawable.ic_range_digital_stamps_redeem
                    else -> R.drawable.ic_range_personal
                }
                REDEMPTION_LEVEL_MASS -> R.drawable.ic_range_mass
                else -> R.drawable.ic_range_mass
            }
        }
    }
}
