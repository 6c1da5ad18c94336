/*
 * Given the current cart, requests one page of offer details from the repository of the owning
 * GetOfferDetailsUseCase, which uses this as its flatMap step.
 */
package app.drarivio

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.drarivio.model.request.OfferDetailsPagingRequest
import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import io.reactivex.Single

class OfferDetailsPagingRequester(
    private val useCase: GetOfferDetailsUseCase,
    private val params: GetOfferDetailsUseCase.Params,
) : (UserCart) -> Single<DrariVioOfferDetailsPagingResponse> {

    override fun invoke(it: UserCart): Single<DrariVioOfferDetailsPagingResponse> =
        useCase.drariVioRepository.getOfferDetails(
            OfferDetailsPagingRequest(it, params.offerId, 12, params.page)
        )

}
