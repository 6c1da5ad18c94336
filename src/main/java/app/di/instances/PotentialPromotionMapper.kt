/*
 * Builds a PotentialPromotionInfo for display from a cart promotion response. Missing fields get
 * defaults: redemption level "MASS", empty strings, or zero. The tag text, background color and
 * icon come from CommonUtils resource helpers keyed mainly on redemption level and offer type, and
 * the injected string and color providers resolve them. Start and end dates pass through the
 * default date formatter. Params adds whether the screen was opened from the cart, and that flag
 * only affects clickability.
 */
package app.di.instances

import common.CommonUtils
import app.cart.gift.PotentialPromotionInfo
import app.di.factory7.PromotionIconMapper
import app.misc.isTrue
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import app.scope.DateFormatting.DateFormattingDefaults.formatDefaultDate
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import javax.inject.Inject
import mapping.Mapper

class PotentialPromotionMapper @Inject constructor(
    private val timeFormatter: DateFormatting,
    private val stringRepository: StringProvider,
    private val colorRepository: ColorResolver,
    private val promoRangeIconProvider: PromotionIconMapper
) : Mapper<PotentialPromotionMapper.Params, PotentialPromotionInfo> {
    override fun map(params: Params): PotentialPromotionInfo {
        val cartPotentialPromotion = params.potentialPromotion
        // This checks the raw redemption level before the "MASS" default is applied, so a null
        // level never counts as hybrid.
        val cartPromoIsHybrid = cartPotentialPromotion.redemptionLevel == "HYBRIS_RESTRICTED" &&
            cartPotentialPromotion.restrictionType == "DELIVERY_SUBSCRIPTION"
        // From here on the defaulted level drives every resource and text lookup, and it is also
        // the level the result carries.
        val redemptionLevel = cartPotentialPromotion.redemptionLevel ?: "MASS"
        val isPromoBooster = cartPotentialPromotion.promoBooster.isTrue
        val promotionType = cartPotentialPromotion.offerType ?: ""
        val promoRestrictionType = cartPotentialPromotion.restrictionType ?: ""
        val promotionCode = cartPotentialPromotion.code ?: ""
        val promoTagText = stringRepository.getString(CommonUtils.getPromotionTagRes(redemptionLevel, promotionType))
        // The badge pair below picks between description and alternative badge, and the message
        // pair between simple and alternative message. Each is keyed on redemption level and the
        // booster flag, and null inputs become empty strings first.
        val promoBadge = CommonUtils.selectPromotionDescription(
            redemptionLevel,
            cartPotentialPromotion.description ?: "",
            cartPotentialPromotion.alternativePromotionBadge ?: "",
            isPromoBooster
        )
        val promoBadgeOrEmpty = CommonUtils.selectBadgeOrEmpty(
            redemptionLevel,
            cartPotentialPromotion.description ?: "",
            cartPotentialPromotion.alternativePromotionBadge ?: "",
            isPromoBooster
        )
        val promoMessage = CommonUtils.selectPromotionMessage(
            redemptionLevel,
            cartPotentialPromotion.simplePromotionMessage ?: "",
            cartPotentialPromotion.alternativePromotionMessage ?: "",
            isPromoBooster
        )
        val promoBoosterMessage = CommonUtils.selectMessageOrEmpty(
            redemptionLevel,
            cartPotentialPromotion.simplePromotionMessage ?: "",
            cartPotentialPromotion.alternativePromotionMessage ?: "",
            isPromoBooster
        )
        val productDetailsMessage = cartPotentialPromotion.simplePromotionMessage ?: ""
        val disclaimer = ""
        val promotionCode2 = cartPotentialPromotion.promoTypeCode ?: ""
        val numberOfCartRequiredForPromotion = cartPotentialPromotion.qualifyingCount
        val startDate = cartPotentialPromotion.startDate ?: ""
        // A null date is passed on as an empty string, so the output in that case depends on
        // formatDefaultDate.
        val startDateFormatted = timeFormatter.formatDefaultDate(startDate)
        val endDateFormatted = timeFormatter.formatDefaultDate(cartPotentialPromotion.endDate ?: "")
        val isFlash = cartPotentialPromotion.isMassZenreTor.isTrue
        // The local `promotionType` above holds the response's offerType, while this holds its
        // promotionType, so each output field below still receives the source field of the same
        // name.
        val pattern = cartPotentialPromotion.promotionType ?: ""
        val applyAsHyperlink = cartPotentialPromotion.hasRange.isTrue
        // A null price becomes 0.0.
        val amountToEarn = cartPotentialPromotion.priceToBurn?.toDouble() ?: 0.0
        val promoBackgroundColor = colorRepository.getColor(
            CommonUtils.getPromotionColorRes(redemptionLevel, promotionType)
        )
        val promoTagIconRes = CommonUtils.getPromotionIconRes(redemptionLevel, promotionType, promoRestrictionType)
        val promoRangeIcon = PromotionIconMapper.getRangeIconFor(cartPotentialPromotion)
        val promoRangeBoosterIcon = PromotionIconMapper.getRangeBoosterIcon(cartPotentialPromotion)
        val availableRedemptions = cartPotentialPromotion.availableRedemptions ?: 0
        // This is false only for a hybrid promotion opened from the cart. Level
        // "HYBRIS_RESTRICTED" with restriction "DELIVERY_SUBSCRIPTION" and isOpenedFromCart true
        // gives false, while the same promotion from another screen gives true.
        val promoClickable = !cartPromoIsHybrid || !params.isOpenedFromCart
        val priority = cartPotentialPromotion.priority ?: 0
        // isBadgeIconShow is always false in this mapping.
        return PotentialPromotionInfo(
            code = promotionCode,
            title = promoTagText,
            promoMessage = promoBadge,
            promoBusterMessage = promoBadgeOrEmpty,
            promoMessageForProductDetails = promoMessage,
            promoBoosterMessageForProductDetails = promoBoosterMessage,
            simplePromoMessage = productDetailsMessage,
            fullPromoDescription = disclaimer,
            promotionTypeCode = promotionCode2,
            qualifyingCount = numberOfCartRequiredForPromotion,
            startDate = startDateFormatted,
            endDate = endDateFormatted,
            isMassZenreTor = isFlash,
            redemptionLevel = redemptionLevel,
            promotionType = pattern,
            hasRange = applyAsHyperlink,
            priceToBurn = amountToEarn,
            promoBuster = isPromoBooster,
            colorBackground = promoBackgroundColor,
            offerType = promotionType,
            promoIcon = promoTagIconRes,
            rangeIcon = promoRangeIcon,
            boosterRangeIcon = promoRangeBoosterIcon,
            activationQuantity = availableRedemptions,
            restrictionType = promoRestrictionType,
            isPromoClickable = promoClickable,
            priority = priority,
            isBadgeIconShow = false
        )
    }

    /**
     * Input bundle: the response promotion plus the flag used only for clickability.
     */
    data class Params(
        val potentialPromotion: PotentialPromotion,
        val isOpenedFromCart: Boolean
    )

}
