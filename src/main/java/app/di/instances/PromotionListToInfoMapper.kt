/*
 * Maps a raw promotion list from the network response to one PotentialPromotionInfo, built from
 * the first promotion whose toDisplay flag is true. Every nullable field is replaced by a default
 * before use. The tag, color, icon and message selection then follow the same CommonUtils calls as
 * EntityToPromotionInfoMapper, but start from the raw response instead of a stored entity.
 */
package app.di.instances

import common.CommonUtils
import app.cart.gift.PotentialPromotionInfo
import app.di.factory7.PromotionIconMapper
import app.misc.MiscUtils.Companion.isTrue
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import app.scope.DateFormatting.DateFormattingDefaults.formatDefaultDate
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import mapping.Mapper
import javax.inject.Inject

class PromotionListToInfoMapper @Inject constructor(private val timeFormatter: DateFormatting,
                                                             private val stringRepository: StringProvider,
                                                             private val colorRepository: ColorResolver,
                                                             private val promoRangeIconProvider: PromotionIconMapper) : Mapper<List<PotentialPromotion>?, PotentialPromotionInfo?> {

    override fun map(promotions: List<PotentialPromotion>?): PotentialPromotionInfo? {
        // A null list is treated as empty. Only the first displayable promotion is used, and later
        // ones are ignored. If none is displayable the result is null.
        val potentialPromotion = promotions.orEmpty().find { isTrue(it.toDisplay) }
        if (potentialPromotion != null) {
            // A promotion without a level is treated as "MASS" for the tag, color, icon and all
            // four selectors. PromotionParamToEntityMapper stores "" for the same input, so the
            // two mappers can disagree on such promotions.
            val redemptionLevel = potentialPromotion.redemptionLevel ?: "MASS"
            // isTrue turns the nullable promoBooster into the plain flag that the selectors and
            // the constructor expect.
            val isPromoBuster = isTrue(potentialPromotion.promoBooster)
            val offerType = potentialPromotion.offerType ?: ""
            val restrictionType = potentialPromotion.restrictionType ?: ""
            val code = potentialPromotion.code ?: ""
            val tag = stringRepository.getString(CommonUtils.getPromotionTagRes(redemptionLevel, offerType))
            val message = potentialPromotion.description ?: ""
            val alternativeMessage = potentialPromotion.alternativePromotionBadge ?: ""
            val description = CommonUtils.selectPromotionDescription(redemptionLevel, message, alternativeMessage, isPromoBuster)
            val alertMessage = CommonUtils.selectBadgeOrEmpty(redemptionLevel, message, alternativeMessage, isPromoBuster)
            val badgeMessage = potentialPromotion.simplePromotionMessage ?: ""
            val alternativeProductDetailsMessage = potentialPromotion.alternativePromotionMessage ?: ""
            val productDetailMessage = CommonUtils.selectPromotionMessage(redemptionLevel, badgeMessage, alternativeProductDetailsMessage, isPromoBuster)
            val boosterMessage = CommonUtils.selectMessageOrEmpty(redemptionLevel, badgeMessage, alternativeProductDetailsMessage, isPromoBuster)
            // fullPromoDescription is always empty on this path, because the raw promotion is not
            // read for it.
            val fullPromoDescription = ""
            val promotionTypeCode = potentialPromotion.promoTypeCode ?: ""
            val qualifyingCount = potentialPromotion.qualifyingCount
            // Dates go through formatDefaultDate rather than an explicit pattern. A missing date
            // is passed to it as "".
            val startDate = timeFormatter.formatDefaultDate(potentialPromotion.startDate ?: "")
            val endDate = timeFormatter.formatDefaultDate(potentialPromotion.endDate ?: "")
            val isMassZenreTor = isTrue(potentialPromotion.isMassZenreTor)
            val type = potentialPromotion.promotionType ?: ""
            val hasRange = isTrue(potentialPromotion.hasRange)
            // A missing price becomes 0.0 and a missing redemption count becomes 0, so the
            // constructor never receives null for either.
            val priceToBurn = potentialPromotion.priceToBurn ?: 0.0
            val color = colorRepository.getColor(CommonUtils.getPromotionColorRes(redemptionLevel, offerType))
            val icon = CommonUtils.getPromotionIconRes(redemptionLevel, offerType, restrictionType)
            // The icon lookups receive the raw promotion here, whereas EntityToPromotionInfoMapper
            // passes them an entity.
            val promoRangeIcon = PromotionIconMapper.getRangeIconFor(potentialPromotion)
            val promoBoosterRangeIcon = PromotionIconMapper.getRangeBoosterIcon(potentialPromotion)
            val availableRedemptions = potentialPromotion.availableRedemptions ?: 0
            // isBadgeIconShow is not passed, so PotentialPromotionInfo's default for that
            // parameter applies.
            return PotentialPromotionInfo(code, tag, description, alertMessage, productDetailMessage, boosterMessage,
                    badgeMessage, fullPromoDescription, promotionTypeCode, qualifyingCount, startDate, endDate,
                    isMassZenreTor, redemptionLevel, type, hasRange, priceToBurn, isPromoBuster, color,
                    offerType, icon, promoRangeIcon, promoBoosterRangeIcon, activationQuantity = availableRedemptions, restrictionType = restrictionType)
        } else {
            return null
        }
    }

}
