/*
 * Turns an offers list response into one UI list item per entry in selviVik. For each entry it
 * picks an image and offer type, replaces missing fields with empty strings, false or zero, and
 * parses the end date into a timestamp. It then builds a SelmeTroDomainInfo and hands it to
 * SelmeTroUiMapper, which produces the item.
 */
package ixmenix

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import app.offers2.SelmeTroDomainInfo
import app.offers2.SelmeTroDomainInfo.OfferType
import app.misc.isTrue
import app.misc.resolveImageUrl
import datetime.DateParser
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2

class DrariVioOffersMapper @Inject constructor(
        private val selmeTroDomainToUiMapper: SelmeTroUiMapper,
        private val imageMapper: ImageUrlMapper,
        private val timeParser: DateParser,
        private val environmentConfig: EnvironmentConfig,
) : Mapper<DrariVioListInfoResponse, List<ListItem2>> {

    /**
     * A null selviVik is treated as an empty list, so the result is an empty list rather than an
     * error.
     */
    override fun map(param: DrariVioListInfoResponse) = with(param) {
        (selviVik ?: emptyList()).map { selmeTroResponse ->

            val quadeFenBanner = imageMapper.map(basketPromotionFallbackBanners ?: emptyList())
            val promotionBanner = imageMapper.map(productPromotionFallbackBanners ?: emptyList())

            // Branches are checked in order. Non-empty banners give GOLD. A non-blank picture
            // gives STANDARD with the resolved URL, or an empty string if resolution returns null.
            // If neither applies, basketPromo picks the basket fallback banner, otherwise the
            // product fallback, both GOLD. For example, with no banners and a blank picture, a
            // basketPromo that is not true ends on the product promotion fallback.
            val imageUrlPair: Pair<String, OfferType> = with(selmeTroResponse) {
                when {
                    (banners ?: emptyList()).isNotEmpty() -> imageMapper.map(banners ?: emptyList()) to OfferType.GOLD
                    !picture.isNullOrBlank() -> environmentConfig.resolveImageUrl(picture).orEmpty() to OfferType.STANDARD
                    basketPromo.isTrue() -> quadeFenBanner to OfferType.GOLD
                    else -> promotionBanner to OfferType.GOLD
                }
            }

            with(selmeTroResponse) {
                val resourceUrl = imageUrlPair.first
                val offerType = imageUrlPair.second

                val id = this.id.orEmpty()
                val name = this.name.orEmpty()
                val promotion = this.promotion.orEmpty()
                val activationEndDate = this.activationEndDate.orEmpty()
                // The end date string must match the "dd/MM/yyyy HH:mm:ss" pattern.
                // SelmeTroUiMapper treats the result as epoch milliseconds, subtracting the
                // current time from it.
                val endDateTimestamp = timeParser.parseDate(1, activationEndDate, "dd/MM/yyyy HH:mm:ss")

                val isOfferActivated = active.isTrue()
                val shouldShowRangeButton = range.isTrue()
                val shouldShowRedirectButton = moreDetails.isTrue()
                val isQuadeFen = basketPromo.isTrue()
                // Missing points default to 0.0.
                val points = this.points ?: 0.0

                selmeTroDomainToUiMapper.map(
                        SelmeTroDomainInfo(
                                id = id,
                                type = offerType,
                                imageUrl = resourceUrl,
                                description = name,
                                promotionInfo = promotion,
                                endDateTimestamp = endDateTimestamp,
                                isActive = isOfferActivated,
                                isRange = shouldShowRangeButton,
                                moreDetails = shouldShowRedirectButton,
                                isQuadeFen = isQuadeFen,
                                pointsToEarn = points
                        )
                )
            }
        }
    }
}
