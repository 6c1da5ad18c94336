/*
 * Converts a stored PromotionEntity into the display-ready PotentialPromotionInfo. Most fields are
 * copied as they are. The tag text and the color are resolved through the injected StringProvider
 * and ColorResolver, using resource ids that CommonUtils picks from the redemption level and offer
 * type. The visible texts are chosen by the CommonUtils selectors from the redemption level and
 * the booster flag. The start and end timestamps become "dd/MM/yyyy" strings, which
 * PromotionInfoToEntityMapper parses back with the same pattern.
 */
package app.di.instances

import common.CommonUtils
import app.cart.gift.PotentialPromotionInfo
import app.di.factory7.PromotionIconMapper
import app.platform.ColorResolver
import app.platform.StringProvider
import app.product.model.PromotionEntity
import app.scope.DateFormatting
import mapping.Mapper
import javax.inject.Inject

class EntityToPromotionInfoMapper @Inject internal constructor(private val timeFormatter: DateFormatting,
                                                        private val stringRepository: StringProvider,
                                                        private val colorRepository: ColorResolver,
                                                        private val promoRangeIconProvider: PromotionIconMapper) : Mapper<PromotionEntity, PotentialPromotionInfo> {


    /**
     * Reads only the entity and the injected providers and keeps no state between calls, so one
     * instance can map any number of entities.
     */
    override fun map(promotionEntity: PromotionEntity): PotentialPromotionInfo {
        val code = promotionEntity.code
        val redemptionLevel = promotionEntity.redemptionLevel
        val offerType = promotionEntity.offerType
        val tag = stringRepository.getString(CommonUtils.getPromotionTagRes(redemptionLevel, offerType))
        val description = promotionEntity.description
        val alternativeBadge = promotionEntity.alternativePromotionBadge
        val promoBuster = promotionEntity.promoBuster
        // Both selectors here take the same four arguments, and so do the two at 32 and 33.
        // Changing the argument list of one without its partner lets the main text and the alert
        // or booster text describe different sources.
        val message = CommonUtils.selectPromotionDescription(redemptionLevel, description, alternativeBadge, promoBuster)
        val alertMessage = CommonUtils.selectBadgeOrEmpty(redemptionLevel, description, alternativeBadge, promoBuster)
        // simplePromotionMessage is passed to the constructor unchanged as badgeMessage and also
        // feeds the product-detail selectors below.
        val badgeMessage = promotionEntity.simplePromotionMessage
        val alternativeMessage = promotionEntity.alternativePromotionMessage
        val productDetailMessage = CommonUtils.selectPromotionMessage(redemptionLevel, badgeMessage, alternativeMessage, promoBuster)
        val boosterMessage = CommonUtils.selectMessageOrEmpty(redemptionLevel, badgeMessage, alternativeMessage, promoBuster)
        val fullPromoDescription = promotionEntity.fullPromoDescription
        val promotionTypeCode = promotionEntity.promotionTypeCode
        val qualifyingCount = promotionEntity.qualifyingCount
        val startDateMillis = promotionEntity.startDateTimeStamp
        val endDateMillis = promotionEntity.endDateTimeStamp
        // Formatting to "dd/MM/yyyy" drops the time of day. An entity that ends late on a given
        // day and is mapped back through PromotionInfoToEntityMapper gets a timestamp for that
        // date only. That mapper parses with this same pattern, so the two must change together.
        val startDate = timeFormatter.formatMillis("dd/MM/yyyy", 0, startDateMillis)
        val endDate = timeFormatter.formatMillis("dd/MM/yyyy", 0, endDateMillis)
        val isMassZenreTor = promotionEntity.isMassZenreTor
        val promotionType = promotionEntity.promotionType
        val hasRange = promotionEntity.hasRange
        val priceToBurn = promotionEntity.priceToBurn
        val availableRedemption = promotionEntity.activationQuantity
        val restrictionType = promotionEntity.restrictionType
        val isBadgeIconShow = promotionEntity.isBadgeIconShow
        val color = colorRepository.getColor(CommonUtils.getPromotionColorRes(redemptionLevel, offerType))
        // The icon stays a resource reference and is not resolved here, unlike the tag and the
        // color. It also depends on restrictionType, which the tag and the color do not use.
        val icon = CommonUtils.getPromotionIconRes(redemptionLevel, offerType, restrictionType)
        val promoRangeIcon = PromotionIconMapper.getRangeIconFor(promotionEntity)
        val promoBoosterRangeIcon = PromotionIconMapper.getRangeBoosterIcon(promotionEntity)
        // The leading arguments are positional, so their order must follow
        // PotentialPromotionInfo's parameter list. The last three are named.
        return PotentialPromotionInfo(code, tag, message, alertMessage, productDetailMessage, boosterMessage,
                badgeMessage, fullPromoDescription, promotionTypeCode, qualifyingCount, startDate, endDate,
                isMassZenreTor, redemptionLevel, promotionType, hasRange, priceToBurn, promoBuster, color,
                offerType, icon, promoRangeIcon, promoBoosterRangeIcon, activationQuantity = availableRedemption, restrictionType = restrictionType,
                isBadgeIconShow = isBadgeIconShow)
    }

}
