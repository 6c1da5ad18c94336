/*
 * Fetches a burn offer range from BurnOffersApi using the customer and cart IDs from data.userCart
 * and data.burnOfferId as offer ID. Any failure is replaced with a Single that fails with the
 * ErrorMapper's mapping of it. The handler is a private inner class, so it reads the injected
 * errorHandler of the enclosing repository directly.
 */
package app.cytera.impl

import app.data2.ErrorMapper
import be.dralera.core.model.dto.burnoffers.BurnOfferData
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse
import be.dralera.data.personal.offers.data.network.BurnOffersApi
import be.dralera.data.personal.offers.repository.BurnOfferRepository
import io.reactivex.Single
import javax.inject.Inject

class BurnOfferRepositoryImpl @Inject constructor(
    private val api: BurnOffersApi,
    private val errorHandler: ErrorMapper,
) : BurnOfferRepository {

    private inner class BurnOfferErrorHandler : (Throwable) -> Single<OfferDataResponse> {

        override fun invoke(throwable: Throwable): Single<OfferDataResponse> {
            return Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    override fun getBurnOfferRange(data: BurnOfferData): Single<OfferDataResponse> {
        val customerId = data.userCart.customerId
        val cartId = data.userCart.cartId
        val offerId = data.burnOfferId
        val burnOfferRange = api.getBurnOfferRange(
            customerId = customerId,
            cartId = cartId,
            offerId = offerId
        )
        val fallback = BurnOfferErrorHandler()
        // onErrorResumeNext runs the handler only on failure, and a successful response passes
        // through unchanged.
        return burnOfferRange.onErrorResumeNext { fallback(it) }
    }
}
