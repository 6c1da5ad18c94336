/*
 * Builds a PromotionEntity from the first raw promotion whose toDisplay flag is true. Nullable
 * fields get defaults, and the start and end strings are parsed with a date-and-time pattern into
 * timestamps. The full description does not come from the promotion; the caller supplies it
 * through Param.
 */
package app.di.instances

import app.misc.MiscUtils.Companion.isTrue
import app.product.model.PromotionEntity
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import datetime.DateParser
import mapping.Mapper
import javax.inject.Inject

class PromotionParamToEntityMapper @Inject internal constructor(private val timeParser: DateParser) : Mapper<PromotionParamToEntityMapper.Param, PromotionEntity?> {


    override fun map(promotionParam: Param): PromotionEntity? {
        // A null list counts as empty. Later displayable promotions are never considered.
        val potentialPromotion = promotionParam.promotions.orEmpty().find { isTrue(it.toDisplay) }
        if (potentialPromotion != null) {
            val id = potentialPromotion.code ?: ""
            val message = potentialPromotion.description ?: ""
            // The raw description goes into the entity's description slot and the caller's text
            // into its fullPromoDescription slot. That follows the argument order at 250, which
            // matches PromotionInfoToEntityMapper.
            val description = promotionParam.fullPromoDescription
            // Unlike PromotionListToInfoMapper, a missing level stays "" instead of becoming
            // "MASS".
            val redemptionLevel = potentialPromotion.redemptionLevel ?: ""
            val type = potentialPromotion.promotionType ?: ""
            // The pattern includes the time of day, unlike the date-only pattern in
            // PromotionInfoToEntityMapper. A missing date is passed as "".
            val startTimestamp = timeParser.parseDate(1, potentialPromotion.startDate ?: "", "dd/MM/yyyy HH:mm:ss")
            val endTimestamp = timeParser.parseDate(1, potentialPromotion.endDate ?: "", "dd/MM/yyyy HH:mm:ss")
            val isMassZenreTor = isTrue(potentialPromotion.isMassZenreTor)
            val priceToBurn = potentialPromotion.priceToBurn ?: 0.0
            val hasRange = isTrue(potentialPromotion.hasRange)
            val promoBuster = isTrue(potentialPromotion.promoBooster)
            // alternativeBadge and alternativeMessage occupy the slots where
            // PromotionInfoToEntityMapper passes the selected badge and the booster message.
            val alternativeBadge = potentialPromotion.alternativePromotionBadge ?: ""
            val alternativeMessage = potentialPromotion.alternativePromotionMessage ?: ""
            val simplePromoMessage = potentialPromotion.simplePromotionMessage ?: ""
            val offerType = potentialPromotion.offerType ?: ""
            val promoTypeCode = potentialPromotion.promoTypeCode ?: ""
            val qualifyingCount = potentialPromotion.qualifyingCount
            val availableRedemptions = potentialPromotion.availableRedemptions ?: 0
            val restrictionType = potentialPromotion.restrictionType ?: ""
            // The last argument, isBadgeIconShow, is always true for entities built here,
            // regardless of the promotion.
            return PromotionEntity(
                    id, message, description, redemptionLevel, type, startTimestamp, endTimestamp, isMassZenreTor,
                    priceToBurn, hasRange, promoBuster, alternativeBadge, alternativeMessage, simplePromoMessage,
                    offerType, promoTypeCode, qualifyingCount, availableRedemptions, restrictionType, true
            )
        } else {
            // Returned when no promotion has toDisplay set.
            return null
        }
    }

    data class Param(val promotions: List<PotentialPromotion>?, val fullPromoDescription: String)
}
