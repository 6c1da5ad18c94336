package app.cytera.impl

import app.data2.ErrorMapper
import aw0.x_2
import be.dralera.core.model.dto.burnoffers.BurnOfferData
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse
import be.dralera.data.personal.offers.data.network.BurnOffersApi
import be.dralera.data.personal.offers.repository.BurnOfferRepository
import javax.inject.Inject
import pw0.v_2

class BurnOfferRepositoryImpl @Inject constructor(
    private val api: BurnOffersApi,
    private val errorHandler: ErrorMapper,
) : BurnOfferRepository {

    /**
     * Inner so it can reach this repository's private errorHandler without an owner reference.
     */
    private inner class BurnOfferErrorHandler : (Throwable) -> x_2<OfferDataResponse> {

        override fun invoke(throwable: Throwable): x_2<OfferDataResponse> {
            return x_2.i(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Customer and cart IDs come from data.userCart, and the offer ID comes from burnOfferId.
     */
    override fun getBurnOfferRange(data: BurnOfferData): x_2<OfferDataResponse> {
        val customerId = data.userCart.customerId
        val cartId = data.userCart.cartId
        val offerId = data.burnOfferId
        val burnOfferRange = api.getBurnOfferRange(
            customerId = customerId,
            cartId = cartId,
            offerId = offerId
        )
        // A new handler is built on each call. Every throwable is routed through it to
        // errorHandler.mapThrowable.
        val fallback = BurnOfferErrorHandler()
        return v_2(burnOfferRange) { fallback(it) }
    }
}
