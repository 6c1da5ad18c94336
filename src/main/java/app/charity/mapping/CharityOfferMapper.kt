/*
 * Builds one offer tile from an offer response and the donation info computed for it. The tile
 * shows the minimum points and their money value. Its donate button's text and enabled state
 * depend on whether the user lacks points for that minimum.
 */
package app.charity.mapping

import app.charity2.CharityDetailsOffer
import app.charity2.CharityOfferDonationInfo
import app.charity.mapping.CharityOfferMapper.CharityOfferParams
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.CharityOfferDataResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a [CharityOfferDataResponse] to a [CharityDetailsOffer].
 */
class CharityOfferMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val charityDonationValueFormatter: CharityDonationValueFormatter,
) : Mapper<CharityOfferParams, CharityDetailsOffer> {
    override fun map(param: CharityOfferParams): CharityDetailsOffer {
        val donationInfo = param.donationInfo

        // Minimum points text of the tile.
        val pointsText = stringRepository.getFormattedString(
            R.string.points_charity_tile_points_value_format,
            donationInfo.basicPointsToDonate,
        )

        // Null lacking points means the minimum is affordable, so the button shows the activate
        // text and is enabled. Otherwise, e.g. with 40 lacking points, it shows the
        // available-points format filled with 40 and is disabled.
        val (donateButtonText, donateButtonEnabled) = donationInfo.lackingPointsToBasicDonate.let { points ->
            if (points == null) {
                val text = stringRepository.getString(
                    R.string.points_charity_tile_button_activate_text,
                )
                text to true
            } else {
                val text = stringRepository.getFormattedString(
                    R.string.points_charity_tile_button_available_points_format,
                    points,
                )
                text to false
            }
        }

        val offer = param.offer

        // nameVisible only checks for null, so an empty name still counts as visible. The minimum
        // value is minimum points times rate, e.g. 200 × 0.05 = 10.0, printed as "10".
        return CharityDetailsOffer(
            name = offer.name,
            nameVisible = offer.name != null,
            minimumValueToDonate = (
                donationInfo.basicPointsToDonate *
                    donationInfo.pointConversionRate
                )
                .let(charityDonationValueFormatter.decimalFormat::format),
            pointsToBurn = pointsText,
            donateButtonText = donateButtonText,
            donateButtonEnabled = donateButtonEnabled,
            description = offer.description.orEmpty(),
            donationInfo = donationInfo,
        )
    }

    /**
     * Params for [CharityOfferMapper].
     *
     * @property offer charity offer data
     * @property donationInfo data containing donation information
     */
    data class CharityOfferParams(
        val offer: CharityOfferDataResponse,
        val donationInfo: CharityOfferDonationInfo,
    )
}
