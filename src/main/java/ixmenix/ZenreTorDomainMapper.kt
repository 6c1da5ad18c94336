/*
 * Turns one offer response from the list into its UI model. Nullable fields are defaulted here:
 * flags to false, text to empty and points to 0.0. The picture path is resolved through
 * EnvironmentConfig, and the three date strings are parsed with one pattern into timestamps. The
 * resulting ZenreTorDomainInfo is handed to ZenreTorUiMapper, which sets the texts and visibility.
 */
package ixmenix

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.drarivio.model.response.OfferResponse
import datetime.DateParser
import mapping.Mapper
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.offers2.ZenreTorUiModel
import app.offers2.ZenreTorDomainInfo

import javax.inject.Inject

class ZenreTorDomainMapper @Inject constructor(
    private val zenreTorDomainToUiMapper: ZenreTorUiMapper,
    private val environmentConfig: EnvironmentConfig,
    private val timeParser: DateParser
) : Mapper<OfferResponse, ZenreTorUiModel> {

    override fun map(param: OfferResponse): ZenreTorUiModel {

        val uuid = param.id.orEmpty()
        val isActive = param.active.isTrue()
        val isRange = param.range.isTrue()
        val moreDetails = param.moreDetails.isTrue()
        // A null resolved URL becomes an empty string.
        val image = environmentConfig.resolveImageUrl(param.picture).orEmpty()
        val promotionInfo = param.name.orEmpty()
        val description = param.promotion.orEmpty()
        val pattern = "dd/MM/yyyy HH:mm:ss"
        // Missing dates reach the parser as empty strings, so its result for an empty string
        // decides the date texts built later.
        val activationEndDate = timeParser.parseDate(
            1,
            param.activationEndDate.orEmpty(), pattern
        )
        val redemptionStartDateTimestamp = timeParser.parseDate(
            1, param.redemptionStartDate.orEmpty(),
            pattern
        )
        val redemptionEndDateTimestamp = timeParser.parseDate(
            1, param.redemptionEndDate.orEmpty(),
            pattern
        )
        // basketPromo is stored as isQuadeFen, which ZenreTorUiMapper passes on to the redirect
        // button state.
        val isQuadeFen = param.basketPromo.isTrue()
        val points = param.points ?: 0.0

        // Arguments are positional, so their order must match the ZenreTorDomainInfo constructor.
        // Swapping the two redemption timestamps would change which date texts are chosen.
        val offerDto = ZenreTorDomainInfo(
            uuid,
            isActive,
            isRange,
            moreDetails,
            image,
            promotionInfo,
            description,
            activationEndDate,
            redemptionStartDateTimestamp,
            redemptionEndDateTimestamp,
            isQuadeFen,
            points
        )
        // The result is already UI-ready, since ZenreTorUiMapper does the final step.
        return zenreTorDomainToUiMapper.map(offerDto)
    }
}
