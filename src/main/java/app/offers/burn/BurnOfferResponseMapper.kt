/*
 * Converts the response with the use case's burnOfferMapper and wraps the result in an already
 * successful Single.
 */
package app.offers.burn

import app.charity2.OfferDataDto
import io.reactivex.Single
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse

internal class BurnOfferResponseMapper(
    private val useCase: BurnOfferUseCase,
) : (OfferDataResponse) -> Single<OfferDataDto> {

    override fun invoke(response: OfferDataResponse): Single<OfferDataDto> {
        return Single.just(useCase.burnOfferMapper.map(response))
    }
}
