package app.charity4

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse

class LoadCharityPointsLambda(private val useCase: LoadCharityDetailsUseCase, private val params: LoadCharityDetailsUseCase.Params) : Function1<UserCart, Single<CharityDataResponse>> {

    /**
     * The charity's details, with the offers that points can be donated on, for this cart.
     */
    override fun invoke(userCart: UserCart): Single<CharityDataResponse> =

        useCase.ibizaPointsRepository.getCharity(userCart, params.charityCode) as Single<CharityDataResponse>
}
