/*
 * Rebuilds a PromotionEntity from a PotentialPromotionInfo, mirroring EntityToPromotionInfoMapper.
 * The "dd/MM/yyyy" date strings are parsed back into timestamps. The description and badge are
 * derived again by the CommonUtils selectors from promoMessage and promoBusterMessage instead of
 * being copied.
 */
package app.di.instances

import common.CommonUtils
import app.cart.gift.PotentialPromotionInfo
import app.product.model.PromotionEntity
import datetime.DateParser
import mapping.Mapper
import javax.inject.Inject

class PromotionInfoToEntityMapper @Inject internal constructor(private val timeParser: DateParser) : Mapper<PotentialPromotionInfo, PromotionEntity> {
    override fun map(promotionInfo: PotentialPromotionInfo): PromotionEntity {
        val id = promotionInfo.code
        val redemptionLevel = promotionInfo.redemptionLevel
        val message = promotionInfo.promoMessage
        val alternativeMessage = promotionInfo.promoBusterMessage
        val promoBuster = promotionInfo.promoBuster
        // The description is derived from the info's already-selected texts, not from a stored raw
        // description. The result therefore depends on what the forward mapping placed in
        // promoMessage and promoBusterMessage.
        val description = CommonUtils.selectPromotionDescription(redemptionLevel, message, alternativeMessage, promoBuster)
        val fullPromoDescription = promotionInfo.fullPromoDescription
        val promotionType = promotionInfo.promotionType
        // The pattern must match the "dd/MM/yyyy" format that EntityToPromotionInfoMapper writes.
        // The first argument differs from the 1 that PromotionParamToEntityMapper passes.
        val startTimestamp = timeParser.parseDate(0, promotionInfo.startDate, "dd/MM/yyyy")
        val endTimestamp = timeParser.parseDate(0, promotionInfo.endDate, "dd/MM/yyyy")
        val isMassZenreTor = promotionInfo.isMassZenreTor
        val priceToBurn = promotionInfo.priceToBurn
        val hasRange = promotionInfo.hasRange
        // Uses the same four inputs as the description at 108, so both are derived consistently
        // from one info.
        val badgeMessage = CommonUtils.selectBadgeOrEmpty(redemptionLevel, message, alternativeMessage, promoBuster)
        val promoBoosterMessage = promotionInfo.promoBoosterMessageForProductDetails
        val simplePromoMessage = promotionInfo.simplePromoMessage
        val offerType = promotionInfo.offerType
        val promoTypeCode = promotionInfo.promotionTypeCode
        val qualifyingCount = promotionInfo.qualifyingCount
        val availableRedemption = promotionInfo.activationQuantity
        val restrictionType = promotionInfo.restrictionType
        val isBadgeIconShow = promotionInfo.isBadgeIconShow
        // The arguments are all positional and must follow PromotionEntity's parameter order.
        // isBadgeIconShow is copied from the info here, whereas PromotionParamToEntityMapper
        // always passes true.
        return PromotionEntity(id, description, fullPromoDescription, redemptionLevel, promotionType,
                startTimestamp, endTimestamp, isMassZenreTor, priceToBurn, hasRange, promoBuster, badgeMessage,
                promoBoosterMessage, simplePromoMessage, offerType, promoTypeCode, qualifyingCount, availableRedemption,
                restrictionType, isBadgeIconShow)
    }

}
