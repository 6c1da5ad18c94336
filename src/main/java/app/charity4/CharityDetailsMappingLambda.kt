/*
 * Turns a charity details response into the rows, disclaimer and donation section of the details
 * screen, as the map step of LoadCharityDetailsUseCase.execute. It checks that offers exist and
 * derives two flags from the response. It then hands those flags, the response and the balance
 * from the Params it was built with to the use case's CharityDetailsMapper.
 */
package app.charity4

import app.address.error.AppException
import app.charity.mapping.CharityDetailsMapper
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse
import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import listitem.ListItem2
import java.util.Locale

class CharityDetailsMappingLambda(
    private val useCase: LoadCharityDetailsUseCase,
    private val params: LoadCharityDetailsUseCase.Params
) : Function1<CharityDataResponse, Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> {

    override fun invoke(charityDetailsResponse: CharityDataResponse): Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection> {
        val charityOffers = charityDetailsResponse.charityOffers
        // A null or empty offer list fails with MissingDataException. Because this runs inside the
        // Rx map, the exception reaches subscribers as an error of the Single.
        if (charityOffers == null || charityOffers.isEmpty()) {
            throw AppException.MissingDataException("Charity offers is not present inside charity details")
        }

        // Exactly one offer marks the charity as single option; two or more do not.
        val hasSingleOffering = charityOffers.size == 1
        // Upper-casing and trimming make " trooper " match. A null charity type gives null, which
        // never equals the text, so the flag is false.
        val isTrooper = charityDetailsResponse.charityType?.uppercase(Locale.ROOT)?.trim() == "TROOPER"

        return useCase.charityDetailsMapper.map(
            CharityDetailsMapper.CharityDetailsParams(
                isSingleOption = hasSingleOffering,
                userPointsBalance = params.userPointsBalance,
                charity = charityDetailsResponse,
                isTrooperCharity = isTrooper
            )
        )
    }
}
