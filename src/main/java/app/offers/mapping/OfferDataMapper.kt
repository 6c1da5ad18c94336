/*
 * Turns an offer response into the flat OfferDataDto used by the points offer screens, replacing
 * each missing field with an empty string, zero or false. Image, manufacturer and price come from
 * the first product only, while every product goes through ProductDetailsMapper. The tile, dialog
 * and button texts are built from string resources through StringProvider, and dates are handled
 * by DateFormatting.
 */
package app.offers.mapping

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse
import be.dralera.data.personal.offers.R
import app.scope.DateFormatting
import app.scope.DateFormatting.DateFormattingDefaults.formatToday
import mapping.Mapper
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.charity2.OfferDataDto
import app.platform.StringProvider
import pricing.NullableFormatter
import app.cart.mapper.ProductDetailsMapper
import utils.StringUtils
import javax.inject.Inject

class OfferDataMapper @Inject constructor(
    val envConfig: EnvironmentConfig,
    val stringRepository: StringProvider,
    val productMapper: ProductDetailsMapper,
    val pointFormatter: NullableFormatter,
    val timeFormatter: DateFormatting
) : Mapper<OfferDataResponse, OfferDataDto> {

    override fun map(response: OfferDataResponse): OfferDataDto {
        val offerIdValue = response.id ?: ""
        val manufacturerNameValue = response.products?.firstOrNull()?.manufacturerName ?: ""
        // The offer's own picture wins when it has content; otherwise the first image of the first
        // product is used, and a null resolved URL becomes an empty string.
        val productImageUrlValue = (if (StringUtils.hasContent(response.picture)) resolveImageUrl(
            envConfig,
            response.picture
        ) else {
            val imagesValue = response.products?.firstOrNull()?.images ?: emptyList()
            resolveImageUrl(
                envConfig,
                imagesValue.firstOrNull()?.url
            )
        }) ?: ""
        val offerRedeemedValue = isTrue(response.offerRedeemed)
        val offerActiveValue = isTrue(response.active)
        val offerInRangeValue = isTrue(response.range)
        val offerPromotionValue = response.promotion ?: ""
        val offerPromotionIdValue = response.promotionId ?: ""
        val offerPromotionTypeValue = response.promotionType ?: ""
        // Null and any value of 999 or more become 0; for example 998 stays 998 and 1000 gives 0.
        val offerMaxUsesValue = response.maxUses?.takeIf { it < 999 } ?: 0
        val productListValue = response.products?.map {
            productMapper.map(ProductDetailsMapper.ProductDetailsParams("250", it))
        } ?: emptyList()
        val missingPointsValue = pointFormatter.format(response.missingPointsToBurn)
        val hasEnoughPointsValue = isTrue(response.enoughPointsToBurn)
        val hasMoreProductsValue = isTrue(response.hasMoreProducts)
        // The expiration date is reformatted to day, month and year only, so it can be compared as
        // a string with today's formatted date below.
        val expirationDateValue = timeFormatter.convertDate(
            0,
            0,
            response.expirationDate ?: "",
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy"
        )
        val localisedCurrentDateValue = timeFormatter.formatToday()
        // No daysRemaining gives no text, and an expiration falling on today gives the
        // expires-today text; otherwise daysRemaining is formatted in, so 3 becomes "3".
        val pointsTileExpiresValue = when {
            response.daysRemaining == null -> ""
            expirationDateValue == localisedCurrentDateValue -> stringRepository.getString(R.string.points_tile_expires_today)
            else -> stringRepository.getFormattedString(
                R.string.points_tile_expires_format_android,
                response.daysRemaining.toString()
            )
        }
        // The price is truncated, not rounded, before formatting, so 12.9 points shows as "12" and
        // a null price shows "0".
        val pointsTilePointsValueValue = stringRepository.getFormattedString(
            R.string.points_tile_points_value_format_android,
            (response.priceToBurn ?: 0.0).toInt().toString()
        )
        val offerProductRangeSizeValue = response.productRangeSize ?: 0
        val productPriceValue = response.products?.firstOrNull()?.price?.formattedValue ?: ""
        val productPriceUnitValue = ""
        // The dialog message receives daysRemaining as a number defaulting to 0, while the tile
        // text above receives it as a string.
        val activationSuccessDialogMessageValue = stringRepository.getFormattedString(
            R.string.points_offer_activation_success_alert_message_format,
            response.daysRemaining ?: 0
        )
        val deactivationConfirmationDialogMessageValue = stringRepository.getFormattedString(
            R.string.points_offer_deactivation_confirmation_alert_message_format,
            (response.priceToBurn ?: 0.0).toInt()
        )
        val deactivationProductInBasketConfirmationDialogMessageValue = stringRepository.getString(
            R.string.points_offer_deactivation_confirmation_product_in_basket_alert_message_format
        )
        val offerDeactivationAllowedValue = true
        // Kotlin's infix and binds tighter than && and ||, so this reads (active and allowed) ||
        // (!(active and not allowed) && enoughPoints). Traced: active and allowed gives true,
        // active but not allowed gives false, and an inactive offer gives the enoughPointsToBurn
        // flag.
        val canDeactivateOfferValue =
            isTrue(response.active) and isTrue(response.deactivationAllowed) || !(isTrue(response.active) and !isTrue(
                response.deactivationAllowed
            )) && isTrue(
                response.enoughPointsToBurn
            )
        val isProductInBasketValue = false
        // Active offers show the deactivate text first. Only an explicit false for
        // enoughPointsToBurn shows the missing points, so a null flag falls through to the
        // activate text with the price.
        val offerButtonTextValue = when {
            isTrue(response.active) -> stringRepository.getString(R.string.points_range_details_button_deactivate_text)
            response.enoughPointsToBurn == false -> stringRepository.getFormattedString(
                R.string.points_range_details_button_available_points_format_android,
                (response.missingPointsToBurn ?: 0.0).toInt().toString()
            )

            else -> stringRepository.getFormattedString(
                R.string.points_range_details_button_activate_text_format_android,
                (response.priceToBurn ?: 0.0).toInt()
            )
        }
        val productNameThreeDotsValue = response.name ?: ""

        // Arguments are positional, so their order must match the OfferDataDto constructor
        // exactly.
        return OfferDataDto(
            offerIdValue,
            "",
            manufacturerNameValue,
            productImageUrlValue,
            offerRedeemedValue,
            offerActiveValue,
            offerInRangeValue,
            offerPromotionValue,
            offerPromotionIdValue,
            offerPromotionTypeValue,
            offerMaxUsesValue,
            productListValue,
            missingPointsValue,
            hasEnoughPointsValue,
            hasMoreProductsValue,
            pointsTileExpiresValue,
            pointsTilePointsValueValue,
            offerProductRangeSizeValue,
            productPriceValue,
            productPriceUnitValue,
            activationSuccessDialogMessageValue,
            deactivationConfirmationDialogMessageValue,
            deactivationProductInBasketConfirmationDialogMessageValue,
            offerDeactivationAllowedValue,
            canDeactivateOfferValue,
            isProductInBasketValue,
            offerButtonTextValue,
            productNameThreeDotsValue
        )
    }
}
