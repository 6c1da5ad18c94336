/*
 * Builds the display model for one cart product tile in the checkout summary. It copies most
 * product fields across and derives the price text, availability messages, button visibility,
 * digital-stamp label and warranty fee. Strings come from the string provider, and points are
 * formatted by the nullable formatter. The availability formatter is used only for products with
 * no stock that are not stamp-redeem offers.
 */
package app.checkout.summary

import app.binding.combine.isDigitalStampsRedeem
import app.cart.gift.CartProduct
import app.cart.gift.UnavailableInfo
import app.cart.mapper.AvailableFromFormatter
import app.platform.StringProvider
import cart.rows.UnavailableProduct
import javax.inject.Inject
import pricing.NullableFormatter

/**
 * Holds only injected dependencies and keeps no state between calls, so one instance can map any
 * number of products.
 */
class ProductTileMapper @Inject constructor(
    private val unavailableMapper: AvailableFromFormatter,
    private val stringRepository: StringProvider,
    private val pointFormatter: NullableFormatter
) {

    /**
     * isOrdering is an integer flag: any non-zero value counts as ordering enabled, so both 1 and
     * 2 give true.
     */
    fun createTileModel(
        param: CartProduct,
        withTotal: Boolean,
        isOrdering: Int
    ): UnavailableProduct {
        val isOrderingValue = isOrdering != 0
        // With withTotal the line total is shown. Otherwise the discounted price is used, falling
        // back to the regular price when the discounted string is empty; for example, discounted
        // "" and formatted "2.99" give "2.99".
        val finalName = when {
            withTotal -> param.formattedTotalPrice
            else -> param.discountedFormattedPrice.ifEmpty { param.formattedPrice }
        }
        val availableQuantity = param.availableQuantity
        // The keep button needs both remaining stock and ordering enabled, so a quantity of 0
        // hides it even while ordering is on.
        val availableAndOrderingEnabled = availableQuantity > 0 && isOrderingValue
        val digitalStampRedemption = param.isDigitalStampsRedeem()
        var digitalStampCardText = ""
        // The label is built only for stamp redemption; otherwise it stays empty, and that later
        // hides the sticker count.
        if (digitalStampRedemption) {
            val potentialPromotionInfo = param.potentialPromotionInfo
            val labelTextResource =
                be.dralera.feature.cart.R.string.velsario_detail_productlist_tile_label_dynamic_android
            // Missing promotion info formats 0.0 points instead of failing.
            val argumentText = pointFormatter.format(potentialPromotionInfo?.priceToBurn ?: 0.0)
            digitalStampCardText = stringRepository.getFormattedString(labelTextResource, argumentText)
        }

        // This string comparison on the offer type chooses the availability branch, while the
        // extension call above chooses whether a label is built.
        val isOfferStamp = param.potentialPromotionInfo?.offerType == "DIGITAL_STAMPS_REDEEM"
        // Branch order matters. A positive quantity wins over the stamp check, so a stamp offer
        // with quantity 3 gets the limited text without a find-alternatives link. A stamp offer
        // with quantity 0 gets the not-available text. Every other product goes to the formatter,
        // which also checks the available-from date.
        val availableInfo = when {
            availableQuantity > 0 -> UnavailableInfo(
                unavailableText = stringRepository.getString(be.dralera.feature.cart.R.string.product_missing_item_button_limited_text),
                findAlternativesText =  if(!isOfferStamp) stringRepository.getString(be.dralera.feature.cart.R.string.product_missing_item_button_find_alternative_text) else null,
                isTemporarilyUnavailable = true
            )
            isOfferStamp -> UnavailableInfo(
                unavailableText = stringRepository.getString(be.dralera.feature.cart.R.string.product_unavailable_online_basket_text),//notAvailable
                findAlternativesText = null,
                isTemporarilyUnavailable = false
            )
            else -> unavailableMapper.buildAvailability(
                be.dralera.feature.cart.R.string.product_unavailable_action,
                be.dralera.feature.cart.R.string.product_missing_item_button_find_alternative_text,
                param.availableFromDate,
                checkAvailableDate = true
            )
        }
        val showDigitalStamps = !digitalStampCardText.isNullOrEmpty()
        // The fee is kept when no availability info comes back or the product is only temporarily
        // unavailable; any other state blanks it to an empty string.
        val shouldShowWarrantyFee = availableInfo == null || availableInfo.isTemporarilyUnavailable

        // stickersCount carries the formatted stamp label text, not a number, and its visibility
        // follows whether that text is non-empty.
        return UnavailableProduct(
            mainData = param.mainData,
            brand = param.brand,
            subBrand = param.subBrand,
            name = param.name,
            imageUrl = param.imageUrl,
            formattedPrice = param.formattedPrice,
            discountedFormattedPrice = param.discountedFormattedPrice,
            productUnit = param.productUnit,
            potentialPromotionInfo = param.potentialPromotionInfo,
            potentialGiftInfo = param.potentialGiftInfo,
            currentPriceText = finalName,
            availableQuantity = availableQuantity,
            formattedTotalPrice = param.formattedTotalPrice,
            quantity = param.quantity,
            previouslyBought = param.previouslyBought,
            pricePerWeight = param.pricePerWeight,
            oldPricePerWeight = param.oldPricePerWeight,
            unavailableInfo = availableInfo,
            keepBtnIsVisible = availableAndOrderingEnabled,
            unavailableBtnIsVisible = isOrderingValue,
            stickersCount = digitalStampCardText,
            stickersCountIsVisible = showDigitalStamps,
            potentialPromotions = param.potentialPromotions,
            warrantyFee = if(shouldShowWarrantyFee) param.warrantyFee else ""
        )
    }
}
