/*
 * Builds the list item for one domain offer. It asks RedirectButtonMapper for the redirect label
 * and visibility, and derives expiry text from the end timestamp and the current time. It fills
 * GeneralSelmeTroInfo, where activation state switches the activate button, range icon and
 * activated overlay. Last, it wraps that info as a GoldSelmeTro, or as a StandardSelmeTro whose
 * card height and background depend on activation.
 */
package ixmenix

import app.offers2.GeneralSelmeTroInfo
import app.offers2.GoldSelmeTro
import app.offers2.SelmeTroDomainInfo
import app.offers2.StandardSelmeTro
import app.platform.StringProvider
import be.dralera.feature.coupon.book.R
import calendar.CalendarSource
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2

class SelmeTroUiMapper @Inject constructor(
        private val timeProvider: CalendarSource,
        private val timeZones: Map<Int, @JvmSuppressWildcards TimeZone>,
        private val stringRepository: StringProvider,
        private val redirectButtonMapper: RedirectButtonMapper,
) : Mapper<SelmeTroDomainInfo, ListItem2> {

    override fun map(param: SelmeTroDomainInfo): ListItem2 = with(param) {
        val redirectButtonState = redirectButtonMapper.map(
                RedirectButtonMapper.Params(
                        isOfferActivated = isActive,
                        isRange = isRange,
                        moreDetails = moreDetails,
                        isQuadeFen = isQuadeFen
                )
        )

        val resourceUrl = imageUrl
        val promotion = promotionInfo
        val offerDescription = description

        // All date calculations use the time zone stored under key 1
        val currentDate = timeProvider.calendarFor(timeZones.getValue(1)).timeInMillis
        val expirationDate = endDateTimestamp
        val diff: Long = expirationDate - currentDate

        // toDays truncates toward zero. A diff of 30 hours gives 1, 20 hours gives 0, and minus 5
        // hours also gives 0.
        val expiryDate = TimeUnit.MILLISECONDS.toDays(diff)

        val expirationCalendar = timeProvider.calendarAt(endDateTimestamp, timeZones.getValue(1))
        val currentCalendar =
                timeProvider.calendarAt(timeProvider.calendarFor(timeZones.getValue(1)).timeInMillis, timeZones.getValue(1))

        // Only the day-of-month fields are compared. This check is reached only when diff is
        // between zero and under a day, so equal fields mean the same calendar date.
        val isExpirationDateCurrentDate = expirationCalendar[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]

        // Order matters. One or more whole days shows the count. Under a day on the same day shows
        // "expires today". Under a day but a different day, such as tomorrow morning, shows one
        // day. An end time in the past gives empty text.
        val expirationDateText = when {
            expiryDate >= 1 -> stringRepository.getFormattedString(R.string.drarivio_days_to_expiration, expiryDate)
            // This must come before the same-day check, because a past time under a day gives
            // expiryDate 0 and would otherwise show "expires today" or one day.
            diff < 0 -> ""
            isExpirationDateCurrentDate -> stringRepository.getString(R.string.drarivio_expires_today)
            // Example: it is 22:00 now and the end is 08:00 tomorrow. The diff is 10 hours,
            // expiryDate is 0 and the day numbers differ, so the text shows one day.
            expiryDate == 0L -> stringRepository.getFormattedString(R.string.drarivio_days_to_expiration, 1)
            else -> ""
        }

        val isBasketVisible = !isActive
        val isLoadBut = isActive
        // The original domain info is passed on alongside the derived display fields.
        val generalInfo = GeneralSelmeTroInfo(
                selmeTroDomainInfo = this@with,
                imgUrl = resourceUrl,
                promotionDescription = promotion,
                productDescription = offerDescription,
                daysForActivationText = expirationDateText,
                activateButtonVisible = isBasketVisible,
                rangeIconVisible = isActive,
                redirectButtonText = redirectButtonState.text,
                redirectButtonVisible = redirectButtonState.isVisible,
                activatedOverlayVisible = isLoadBut,
                activationLoadingVisible = false
        )

        when (type) {
            SelmeTroDomainInfo.OfferType.STANDARD -> {
                val offerHeight = if (isActive)
                    R.dimen.offer_activated_card_height
                else
                    R.dimen.offer_non_activated_card_height
                // Activated standard cards get their own height and background resources, while
                // gold cards take neither.
                val offerBackgroundResId = if (isActive) R.drawable.bg_activated_offer else R.drawable.bg_not_activated_offer
                StandardSelmeTro(generalInfo, offerHeight, offerBackgroundResId)
            }
            SelmeTroDomainInfo.OfferType.GOLD -> {
                GoldSelmeTro(generalInfo)
            }
        }
    }
}
