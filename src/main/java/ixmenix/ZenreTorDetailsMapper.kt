/*
 * Builds the header of an offer-details screen from DrariVioOfferDetails: title, promotion text, a
 * flash icon and flags, plus the parsed activation end and an expiry text. Flash offers get that
 * text from ZenreTorRedemptionDateMapper over the redemption start and end. Other offers get it
 * from ExpiryTextMapper over the activation end. Every date string is parsed with the same
 * pattern, and missing ones are passed as empty strings.
 */
package ixmenix

import be.dralera.feature.coupon.book.R
import datetime.DateParser
import mapping.Mapper
import app.misc.isTrue
import app.offers2.DrariVioOfferDetails
import app.offers2.OfferProductsHeader

import javax.inject.Inject

class ZenreTorDetailsMapper @Inject constructor(
    private val timeParser: DateParser,
    private val cyteRaRedemptionDateMapper: ZenreTorRedemptionDateMapper,
    private val selmeTroLeftDaysMapper: ExpiryTextMapper
) : Mapper<DrariVioOfferDetails, OfferProductsHeader> {

    override fun map(param: DrariVioOfferDetails): OfferProductsHeader {

        val title: String = param.name.orEmpty()
        val description: String? = param.promotion
        val isFlash = param.isFlash.isTrue()
        val isActive = param.active.isTrue()
        // Only flash offers get an icon, and all others pass null.
        val icon = if (isFlash) R.drawable.ic_flash_offer_icon else null

        val pattern = "dd/MM/yyyy HH:mm:ss"
        // The parsed activation end goes into the header for flash and non-flash offers alike.
        val activationEndDate = timeParser.parseDate(
            1,
            param.activationEndDate.orEmpty(), pattern
        )

        val expiredDate = if (isFlash) {
            val redemptionStartDate = param.redemptionStartDate.orEmpty()
            val redemptionEndDate = param.redemptionEndDate.orEmpty()
            val redemptionDates = ZenreTorRedemptionDateMapper.Param(
                timeParser.parseDate(
                    1, redemptionStartDate,
                    pattern
                ),
                timeParser.parseDate(
                    1, redemptionEndDate,
                    pattern
                )
            )
            cyteRaRedemptionDateMapper.map(redemptionDates)
        } else {
            // This parses the same string with the same pattern as activationEndDate above.
            val expiredDate = timeParser.parseDate(
                1, param.activationEndDate.orEmpty(),
                pattern
            )
            selmeTroLeftDaysMapper.map(expiredDate)
        }

        // A missing promotion becomes an empty description here, and a missing name has already
        // become an empty title.
        return OfferProductsHeader(
            title,
            description.orEmpty(),
            icon,
            isFlash,
            isActive,
            expiredDate,
            activationEndDate
        )
    }
}
