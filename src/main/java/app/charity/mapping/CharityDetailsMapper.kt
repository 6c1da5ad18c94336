/*
 * Builds the charity details screen content from one charity response and the user's points
 * balance. The first offer is turned into donation info and then into the donation section. The
 * header, search and offer mappers then build the list rows according to the two flags in the
 * params. The rows, the disclaimer and the donation section are returned together. Donation info
 * for every offer comes from the private extension in the companion object.
 */
package app.charity.mapping

import app.charity.mapping.CharityDetailsMapper.CharityDetailsParams
import app.charity.mapping.CharityOfferMapper.CharityOfferParams
import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.charity2.CharityOfferDonationInfo
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse
import be.dralera.data.offers.overview.data.model.response.CharityOfferDataResponse
import listitem.ListItem2
import javax.inject.Inject
import kotlin.math.roundToInt
import mapping.Mapper

/**
 * Maps a [CharityDetailsParams] to a triple that contains the list items (general charity info followed by the
 * search section, the donation section or the offers), the disclaimer and the donation section.
 */
class CharityDetailsMapper @Inject constructor(
    private val generalInfoMapper: CharityHeaderMapper,
    private val offersMapper: CharityOfferMapper,
    private val charityDonationSectionMapper: CharityDonationSectionMapper,
    private val disclaimerMapper: CharityDisclaimerMapper,
    private val charityDetailsSearchMapper: CharityDetailsSearchMapper,
) : Mapper<CharityDetailsParams, Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> {
    override fun map(
        param: CharityDetailsParams,
    ): Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection> {
        val charityInfo = param.charity
        // Requires at least one offer: first() throws NoSuchElementException when charityOffers is
        // null or empty, even for trooper charities where no offer row is shown.
        val firstCharityOffer = charityInfo.charityOffers.orEmpty().first()

        // Create charity donation info
        val donationInfo = firstCharityOffer.createDonationInfo(
            charityName = charityInfo.name,
            pointConversionRate = charityInfo.pointConversionRate ?: 0.0,
            pointsBalance = param.userPointsBalance,
        )

        // Create donation section data transfer object
        val donationSection = charityDonationSectionMapper.map(donationInfo)

        // The donation section above is built from the first offer and returned as the third value
        // whichever branch runs below, even when it is not added as a row.
        val items = mutableListOf<ListItem2>().apply {
            // Add header
            add(generalInfoMapper.map(param))

            // Trooper charities get only the search input after the header; no offer tiles or
            // donation section rows are added.
            if (param.isTrooperCharity) {
                add(charityDetailsSearchMapper.map(null))
            } else {
                // A single option shows the donation section for the first offer. Otherwise every
                // offer becomes its own tile with donation info computed for that offer, so three
                // offers give the header plus three tiles.
                if (param.isSingleOption) {
                    add(donationSection)
                } else {
                    val charityOffers = charityInfo.charityOffers.orEmpty()

                    // Mapping offers
                    val offers = charityOffers.map { charityOffer ->
                        offersMapper.map(
                            CharityOfferParams(
                                offer = charityOffer,
                                donationInfo = charityOffer.createDonationInfo(
                                    charityName = charityInfo.name,
                                    pointConversionRate = charityInfo.pointConversionRate ?: 0.0,
                                    pointsBalance = param.userPointsBalance,
                                ),
                            ),
                        )
                    }
                    // Add offers
                    offers.forEach { add(it) }
                }
            }
        }

        return Triple(
            first = items,
            second = disclaimerMapper.map(charityInfo),
            third = donationSection,
        )
    }

    /**
     * Params for [CharityDetailsMapper].
     *
     * @property isSingleOption if charity only has one charity offer
     * @property isTrooperCharity is trooper charity
     * @property userPointsBalance user's points balance
     * @property charity charity data
     */
    data class CharityDetailsParams(
        val isSingleOption: Boolean,
        val userPointsBalance: Int,
        val charity: CharityDataResponse,
        val isTrooperCharity: Boolean,
    )

    companion object {
        /**
         * Starts the current amount at the minimum, so the section opens with the minus button
         * disabled. A null conversion rate arrives here as 0.0, which makes every money value
         * derived from it zero.
         */
        private fun CharityOfferDataResponse.createDonationInfo(
            charityName: String?,
            pointsBalance: Int,
            pointConversionRate: Double,
        ): CharityOfferDonationInfo {
            // Rounds to the nearest whole point, e.g. 149.6 becomes 150; a null pointsToBurn gives
            // 0.
            val pointsToBurn = pointsToBurn?.roundToInt() ?: 0
            return CharityOfferDonationInfo(
                code = code.orEmpty(),
                name = charityName.orEmpty(),
                basicPointsToDonate = pointsToBurn,
                currentPointsToDonate = pointsToBurn,
                pointsBalance = pointsBalance,
                pointConversionRate = pointConversionRate,
                lackingPointsToBasicDonate = if (enoughPointsToBurn == false) {
                    // Lacking points are set only when the response explicitly says there are not
                    // enough points; a null flag is treated like true.
                    pointsRemaining?.roundToInt() ?: 0
                } else {
                    // Null is what the donation section and the offer tile read as affordable, and
                    // they enable their donate buttons on it.
                    null
                },
            )
        }
    }
}
