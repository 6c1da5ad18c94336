/*
 * Loads and maps a charity's details in three steps. It reads the current cart, fetches the
 * charity for that cart and code through LoadCharityPointsLambda, and then maps the response with
 * CharityDetailsMappingLambda. The balance in Params is not used for loading; it is passed through
 * to the mapper.
 */
package app.charity4

import app.cart4.CartSource
import app.charity.mapping.CharityDetailsMapper
import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.checkout2.UseCase
import app.offers.repository.OffersRepository
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject

class LoadCharityDetailsUseCase @Inject constructor(
    val ibizaPointsRepository: OffersRepository,
    val charityDetailsMapper: CharityDetailsMapper,
    val userCartHelper: CartSource
) : UseCase<Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>>, LoadCharityDetailsUseCase.Params>
{
    /**
     * userPointsBalance arrives as an Int; CharityPointsLambda sets it to 0 when the balance text
     * is not a whole number.
     */
    data class Params(
        val charityCode: String,
        val userPointsBalance: Int
    )

    override fun execute(
        params: Params
    ): Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> {

        return userCartHelper.observeCart()
            .flatMap(LoadCharityPointsLambda(this, params)::invoke)
            .map(CharityDetailsMappingLambda(this, params)::invoke)
    }
}
