/*
 * Converts a home-delivery points offer response into the tile model the offers list shows, using
 * an empty string, zero or false wherever a response field is missing. map reads localized text
 * from the string provider, resolves the picture against the environment config and formats point
 * amounts with the nullable formatter. The single expirationDate text is used twice:
 * getExpiredText turns it into a relative expiry label, and the date parser turns it into the
 * expireDate value. getExpiredText is only called from map.
 */
package app.offers.points2

import app.charity2.HomeDeliveryOfferItem
import app.extensions.valueOrDefault
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.HomeDeliveryResponse
import datetime.DateParser
import javax.inject.Inject
import mapping.Mapper
import pricing.NullableFormatter

class HomeDeliveryMapper @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val stringRepository: StringProvider,
    private val pointFormatter: NullableFormatter,
    private val timeFormatter: DateFormatting,
    private val timeParser: DateParser,
) : Mapper<HomeDeliveryResponse, HomeDeliveryOfferItem> {

    /**
     * The active flag feeds both isActive and the choice between the activated and activate button
     * texts, so the two always agree. priceToBurn is formatted twice: once inside the tile's
     * points format string and once on its own for the coupon subtitle.
     */
    override fun map(param: HomeDeliveryResponse): HomeDeliveryOfferItem =
        HomeDeliveryOfferItem(
            id = param.id.orEmpty(),
            isLoyaltyTile = true,
            title = param.name.orEmpty(),
            subTitle = stringRepository.getString(R.string.points_free_delivery_offer_title),
            image = environmentConfig.resolveImageUrl(param.picture).orEmpty(),
            isSelectedUnlimitedProducts = param.offerRedeemed.isTrue(),
            isActive = param.active.isTrue(),
            hasMoreProducts = param.hasMoreProducts.isTrue(),
            isInRange = param.range.isTrue(),
            productRangeSize = valueOrDefault(0, param.productRangeSize),
            promotion = param.promotion.orEmpty(),
            promotionId = param.promotionId.orEmpty(),
            promotionType = param.promotionType.orEmpty(),
            maxUses = valueOrDefault(0, param.maxUses),
            priceToBurnText = stringRepository.getFormattedString(
                R.string.points_free_delivery_offer_tile_points_value_format,
                pointFormatter.format(param.priceToBurn)
            ),
            subTitleCouponPrice = pointFormatter.format(param.priceToBurn),
            missingAmountString = pointFormatter.format(param.missingPointsToBurn),
            enoughPointsToBurnAmount = param.enoughPointsToBurn.isTrue(),
            isDeactivationAvailable = param.deactivationAllowed.isTrue(),
            expirationDate = getExpiredText(param.expirationDate, param.daysRemaining),
            expireDate = timeParser.parseDate(
                1, param.expirationDate.orEmpty(), "dd/MM/yyyy HH:mm:ss"
            ),
            actionButtonText = if (param.active.isTrue()) stringRepository.getString(R.string.points_free_delivery_offer_tile_button_activated_text)
            else stringRepository.getString(
                R.string.points_free_delivery_offer_tile_button_activate_text
            )
        )

    /**
     * daysRemaining is typed Any? and is only checked for null and turned into text with toString,
     * so any numeric or string value the response carries works.
     */
    private fun getExpiredText(expirationDate: String?, daysRemaining: Any?): String {
        // Drops the time part by reformatting from "dd/MM/yyyy HH:mm:ss" to "dd/MM/yyyy" so the
        // result can be compared as plain text with today's date, which is formatted with the same
        // pattern.
        val expirationParsedDate = timeFormatter.convertDate(
            0, 0, expirationDate.orEmpty(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"
        )

        val todayDate = timeFormatter.formatNow(0, "dd/MM/yyyy")
        // A null daysRemaining gives an empty label even when an expiration date is present.
        return if (daysRemaining == null) {
            ""
        } else {
            // Both sides are strings in the same day pattern, so an expiry later on the current
            // day still counts as today.
            if (expirationParsedDate == todayDate) {
                stringRepository.getString(R.string.points_tile_expires_today)
            } else {
                // Otherwise the count is passed in as text, so daysRemaining 3 fills the format
                // with "3".
                stringRepository.getFormattedString(
                    R.string.points_tile_expires_format_android, daysRemaining.toString()
                )
            }
        }
    }
}
