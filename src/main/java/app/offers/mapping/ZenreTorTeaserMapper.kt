/*
 * Builds a teaser entity from the response's redemption window, requiring both the end and the
 * start date strings and parsing each with the parser's default format.
 */
package app.offers.mapping

import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse
import datetime.DateParser
import app.cms.entity.ZenreTorTeaserEntity
import javax.inject.Inject
import mapping.Mapper

class ZenreTorTeaserMapper @Inject constructor(
    private val timeParser: DateParser
) : Mapper<ZenreTorResponse, ZenreTorTeaserEntity> {
    override fun map(param: ZenreTorResponse): ZenreTorTeaserEntity {
        val redemptionEndDate = param.redemptionEndDate
        // The end date is checked first, so a response missing both dates fails on this check
        // before the start date is looked at.
        if (redemptionEndDate.isNullOrEmpty()) {
            throw IllegalStateException("Redemption end date can not be null or empty inside teaser response")
        }
        val redemptionEndTime = timeParser.parseDefaultDate(redemptionEndDate)

        val redemptionStartDate = param.redemptionStartDate
        if (redemptionStartDate.isNullOrEmpty()) {
            throw IllegalStateException("Redemption end date can not be null or empty inside teaser response")
        }
        val redemptionStartTime = timeParser.parseDefaultDate(redemptionStartDate)

        // Only the id is optional, and a null id becomes an empty string.
        return ZenreTorTeaserEntity(
            id = param.id ?: "",
            redemptionEndDateMillis = redemptionEndTime,
            redemptionStartDateMillis = redemptionStartTime
        )
    }
}
