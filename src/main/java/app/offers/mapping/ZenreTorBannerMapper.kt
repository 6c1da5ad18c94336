/*
 * Converts a banner response into a banner entity holding the offer id, the image URL and the
 * activation end time in milliseconds. It throws IllegalStateException when the offer or its
 * activation end date is missing.
 */
package app.offers.mapping

import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorBannerResponse
import calendar.CalendarSource
import datetime.DateParser
import app.cms.entity.ZenreTorBannerEntity
import java.util.TimeZone
import javax.inject.Inject
import mapping.Mapper

class ZenreTorBannerMapper @Inject constructor(
    private val timeParser: DateParser,
    private val timeProvider: CalendarSource,
    private val timeZones: Map<Int, TimeZone>,
    private val zenreTorBannerImageMapper: ZenreTorBannerImageUrlMapper
) : Mapper<ZenreTorBannerResponse, ZenreTorBannerEntity> {

    override fun map(param: ZenreTorBannerResponse): ZenreTorBannerEntity {
        // If the offer is not present, nothing is processed here
        val offer = param.offer ?: throw IllegalStateException("Flash offer can not be null inside banner response")
        val image = param.images ?: emptyList()
        val imageUrl = zenreTorBannerImageMapper.map(image)
        val endDate = offer.activationEndDate
        if (endDate.isNullOrEmpty()) {
            throw IllegalStateException("Activation end date can not be null or empty inside banner response")
        }
        // The end date text is parsed with the given pattern and then turned into a calendar in
        // the time zone stored under key 0; getValue throws NoSuchElementException if that key is
        // absent.
        val offerEndTimestamp = timeParser.parseDate(1, endDate, "dd/MM/yyyy HH:mm:ss")
        val calendarTimestamp = timeProvider.calendarAt(
            offerEndTimestamp,
            timeZones.getValue(0)
        ).timeInMillis
        // A missing offer id becomes an empty string rather than an error.
        return ZenreTorBannerEntity(
            id = offer.id ?: "",
            offerActivationEndDateMillis = calendarTimestamp,
            imageUrl = imageUrl
        )
    }
}
