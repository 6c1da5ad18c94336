/*
 * Builds the display promotion for one cart entry from the cart's applied product promotions, or
 * returns null. It finds the first promotion whose consumed entries include the entry's number and
 * takes that entry's consumed quantity. It maps the promotion's data only when that data is
 * flagged for display. Start and end dates go through the injected DateParser with a fixed
 * pattern, and missing strings, flags and numbers become empty, false or zero.
 */
package app.cart.entry

import app.misc.MiscUtils
import app.product.model.PromotionEntity
import be.dralera.core.model.retrofit.response.Promotion
import be.dralera.data.cart.entity.entry.ConsumedEntry
import be.dralera.data.cart.entity.promotion.AppliedProductPromotion
import cart.CartEntry
import datetime.DateParser
import mapping.Mapper
import javax.inject.Inject

class AppliedPromotionMapper @Inject constructor(private val timeParser: DateParser) :
    Mapper<AppliedPromotionMapper.Param, PromotionEntity?> {

    data class Param(
        val appliedProductPromotions: List<AppliedProductPromotion>?,
        val cartEntry: CartEntry,
        val fullPromoDescription: String
    )

    override fun map(param: Param): PromotionEntity? {
        /**
         * Takes the first promotion that consumed this entry, then the first consumed record with
         * the same entry number; null when the list is null or nothing matches.
         */
        val relatedEntry: ConsumedEntry? = param.appliedProductPromotions
            ?.find { promo ->
                promo.consumedEntries.any { entry ->
                    entry.orderEntryNumber == param.cartEntry.entryNumber
                }
            }
            ?.consumedEntries?.firstOrNull { it.orderEntryNumber == param.cartEntry.entryNumber }

        /**
         * Repeats the same search, so parentPromo is the promotion that relatedEntry came from.
         */
        val parentPromo: AppliedProductPromotion? = param.appliedProductPromotions
            ?.find { it.consumedEntries.any { entry -> entry.orderEntryNumber == param.cartEntry.entryNumber } }

        /**
         * A promotion whose data is not flagged toDisplay yields null here, and map then returns
         * null for the entry.
         */
        val promoData: Promotion? = parentPromo?.promotionData?.let {
            if (it.toDisplay) it else null
        }

        /**
         * Example: if entry 3 was consumed with quantity 2, qualifyingCount is 2; if that quantity
         * is null, the promotion's own qualifyingCount is used.
         */
        return promoData?.let {
            // isBadgeIconShow is always true because only a promotion that consumed this entry reaches
            // here. Quantity comes from the consumed entry and falls back to qualifyingCount.
            PromotionEntity(
                code = it.code,
                description = it.description.orEmpty(),
                fullPromoDescription = param.fullPromoDescription,
                redemptionLevel = it.redemptionLevel.orEmpty(),
                promotionType = it.promotionType,
                startDateTimeStamp = timeParser.parseDate(1, it.startDate, "dd/MM/yyyy HH:mm:ss"),
                endDateTimeStamp = timeParser.parseDate(1, it.endDate, "dd/MM/yyyy HH:mm:ss"),
                isMassZenreTor = MiscUtils.isTrue(it.isMassZenreTor),
                priceToBurn = it.priceToBurn ?: 0.0,
                hasRange = MiscUtils.isTrue(it.hasRange),
                promoBuster = MiscUtils.isTrue(it.promoBooster),
                alternativePromotionBadge = it.alternativePromotionBadge.orEmpty(),
                alternativePromotionMessage = it.alternativePromotionMessage.orEmpty(),
                simplePromotionMessage = it.simplePromotionMessage.orEmpty(),
                offerType = it.offerType.orEmpty(),
                promotionTypeCode = it.promoTypeCode.orEmpty(),
                qualifyingCount = relatedEntry?.quantity ?: it.qualifyingCount,
                activationQuantity = it.availableRedemptions ?: 0,
                restrictionType = it.restrictionType.orEmpty(),
                isBadgeIconShow = true
            )
        }
    }
}
