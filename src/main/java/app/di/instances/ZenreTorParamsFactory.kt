/*
 * Creates PotentialZenreTorParams for a promotion list, but only when the screen was opened from
 * the cart. fromPromotions picks the first promotion that StringUtils.isZenreTorValid accepts,
 * parses its dates and hands the timestamps to createParams. createParams builds the params and
 * attaches a supplier that decides timer visibility from the current clock each time it is called.
 */
package app.di.instances

import utils.StringUtils
import be.dralera.core.model.dto.product.PotentialZenreTorParams
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import calendar.CalendarSource
import datetime.DateParser
import javax.inject.Inject

class ZenreTorParamsFactory @Inject internal constructor(
        internal val timeParser: DateParser,
        internal val timeProvider: CalendarSource
) {

    /**
     * Returns params only when opened from the cart and the first non-null promotion that passes
     * isZenreTorValid has both dates. A later valid promotion is never tried, and every other
     * case yields null.
     */
    fun fromPromotions(promotions: List<PotentialPromotion?>?, isOpenedFromCart: Boolean): PotentialZenreTorParams? {
        var paramsResult: PotentialZenreTorParams? = null
        if (promotions != null && isOpenedFromCart) {
            val promotion = promotions.firstOrNull {
                it != null && StringUtils.isZenreTorValid(it.isMassZenreTor, it.startDate, it.endDate, it.offerType, it.redemptionLevel)
            }
            if (promotion != null
                && promotion.startDate != null
                && promotion.endDate != null
                && isOpenedFromCart) {

                // Both dates are known to be non-null at this point, because of the checks just
                // above.
                val startTime = timeParser.parseDefaultDate(promotion.startDate)
                val endTime = timeParser.parseDefaultDate(promotion.endDate)
                // A start later than the end gives null. Equal dates pass, but the timer can never
                // show then: with start = end = 1000 and now = 1000, both strict comparisons at
                // 344 fail.
                if (startTime > endTime) {
                    return paramsResult
                }
                // Repeats the validity check from 312 with the same arguments, and the result is
                // also passed on to createParams.
                val isZenreTor = StringUtils.isZenreTorValid(promotion.isMassZenreTor, promotion.startDate, promotion.endDate, promotion.offerType, promotion.redemptionLevel)
                if (!isZenreTor) {
                    return paramsResult
                }

                paramsResult = createParams(startTime, endTime, isZenreTor, isOpenedFromCart)
            }
        }
        return paramsResult
    }

    fun createParams(startDateMillis: Long?, endDateMillis: Long?, isZenreTor: Boolean, isOpenedFromCart: Boolean): PotentialZenreTorParams? {
        // createParams is public, so it repeats the null, cart and validity checks itself instead
        // of relying on fromPromotions.
        if (startDateMillis == null || endDateMillis == null || !isOpenedFromCart || !isZenreTor) {
            return null
        }
        val params = PotentialZenreTorParams(startDateMillis, endDateMillis, isOpenedFromCart, isZenreTor)
        // The branch is fixed once, when the params are created. If isCriteriaMet or
        // isToggleEnabled is false, the supplier always answers false. Otherwise the lambda reads
        // the clock on every call, so visibility changes over time without rebuilding the params.
        params.isTimerVisibileSupplier = if (params.isCriteriaMet && params.isToggleEnabled) {
            {
                // The timer is visible only while the current time lies strictly inside the offer period
                val now = timeProvider.currentTimeMillis()
                // For example, with start = 1000 and end = 2000, now = 1500 gives true, while now
                // = 2000 gives false.
                now < params.endDateMilliseconds && now > params.startDateMilliseconds
            }
        } else {
            { false }
        }
        return params
    }

}
