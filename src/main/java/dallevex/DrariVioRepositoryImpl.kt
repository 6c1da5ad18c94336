/*
 * Implements DrariVioRepository by forwarding each call to DrariVioApi with the cart's customer id
 * and cart id. Any error the returned stream emits is replaced by the throwable that ErrorMapper
 * produces, while successful results pass through unchanged. The three methods differ only in
 * which arguments they forward.
 */
package dallevex

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.drarivio.model.ActivationStatus
import be.dralera.data.drarivio.model.request.OfferDetailsPagingRequest
import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Thin adapter over DrariVioApi: maps arguments to path and query values and routes every
 * failure through ErrorMapper.
 */
class DrariVioRepositoryImpl @Inject constructor(
    private val drariVioApi: DrariVioApi,
    private val httpErrorHandler: ErrorMapper
) : DrariVioRepository {

    override fun getDrariVioOffers(
        activationStatus: ActivationStatus,
        userCart: UserCart,
        fieldsSet: String
    ): Single<DrariVioListInfoResponse> {
        // Only ALL is sent as the string ALL; any other ActivationStatus value is sent as
        // ACTIVATED.
        return drariVioApi.getDrariVioOffers(
            activationStatus = if (activationStatus == ActivationStatus.ALL) "ALL" else "ACTIVATED",
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            fields = fieldsSet
        )
            .let {
                // mapThrowable receives the original throwable and null, and subscribers see its
                // result instead of the original error. activateOffer and getOfferDetails repeat
                // the same wrapping, so a change to error mapping has to be made in all three
                // methods.
                it.onErrorResumeNext { throwable: Throwable ->
                    Single.error(httpErrorHandler.mapThrowable(throwable, null))
                }
            }
    }

    override fun activateOffer(userCart: UserCart, offerId: String): Completable {
        return drariVioApi.activateOffer(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            offerId = offerId
        )
            .let {
                it.onErrorResumeNext { throwable: Throwable ->
                    Completable.error(httpErrorHandler.mapThrowable(throwable, null))
                }
            }
    }

    override fun getOfferDetails(request: OfferDetailsPagingRequest): Single<DrariVioOfferDetailsPagingResponse> {
        return drariVioApi.getOfferDetails(
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId,
            offerId = request.offerId,
            pageSize = request.pageSize,
            page = request.page
        )
            .let {
                it.onErrorResumeNext { throwable: Throwable ->
                    Single.error(httpErrorHandler.mapThrowable(throwable, null))
                }
            }
    }
}
