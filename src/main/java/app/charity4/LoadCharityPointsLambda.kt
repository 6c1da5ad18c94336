package app.charity4

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse

class LoadCharityPointsLambda(private val useCase: LoadCharityDetailsUseCase, private val params: LoadCharityDetailsUseCase.Params) : Function1<UserCart, Single<CharityDataResponse>> {

    /**
     * The charity code doubles as the offers category, so details come from the category lookup
     * for this cart.
     */
    override fun invoke(userCart: UserCart): Single<CharityDataResponse> =

        useCase.ibizaPointsRepository.getOffersByCategory(userCart, params.charityCode) as Single<CharityDataResponse>
}
