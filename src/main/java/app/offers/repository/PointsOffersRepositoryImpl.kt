/*
 * Forwards offer, charity, voucher and points-balance requests to the api, taking customerId and
 * cartId from a UserCart, either directly or through a query's userCart. Calls that return data
 * give a Single, and actions with nothing to return give a Completable. activateOffer alone
 * post-processes the response, reading the new offer id from its location header. The only state
 * is the injected api and errorHandler, so calls need no order. mapThrowable always receives null
 * as its second argument.
 */
package app.offers.repository

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.request.DonateToCharityRequest
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import be.dralera.data.offers.overview.data.model.request.PartnerOfferActionQuery
import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.offers.overview.data.network.retrofit.IbizaPointsApi
import app.data2.RetalixErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Every call routes failures through errorHandler.mapThrowable, so subscribers receive the mapped
 * error rather than the raw throwable from api.
 */
class PointsOffersRepositoryImpl @Inject constructor(
    private val api: IbizaPointsApi,
    internal val errorHandler: RetalixErrorMapper,
) : OffersRepository {

    /**
     * Backed by api.getPoints; the element type is erased to Single<*>, so callers must cast the
     * emitted value themselves.
     */
    override fun getActiveOffers(request: UserCart): Single<*> {
        return api.getPoints(
            customerId = request.customerId,
            cartId = request.cartId
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Backed by api.getActivatedProductOffers with the cart's customer and cart ids.
     */
    override fun getSavedOffers(request: UserCart): Single<*> {
        return api.getActivatedProductOffers(
            customerId = request.customerId,
            cartId = request.cartId
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Backed by api.getBurnableOffersSummary with the cart's customer and cart ids.
     */
    override fun getOfferOverview(request: UserCart): Single<*> {
        return api.getBurnableOffersSummary(
            customerId = request.customerId,
            cartId = request.cartId
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * charityCode is passed through unchanged; no check is made on it here, so an empty code
     * reaches the api as is.
     */
    override fun getCharity(userCart: UserCart, charityCode: String): Single<*> {
        return api.getCharityDetails(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            charityCode = charityCode
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * No category value is sent: only offerId goes to api.getBurnOfferDetails along with the cart
     * ids.
     */
    override fun getOffersByCategory(
        userCart: UserCart,
        offerId: String
    ): Single<*> {
        return api.getBurnOfferDetails(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            offerId = offerId
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    override fun getPartnerDetails(request: PartnerDetailsQuery): Single<*> {
        // Sends the fixed fields value "FULL" on every call; the ids come from the nested
        // userCart.
        return api.getPartnerDetails(
            offerId = request.offerId,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId,
            fields = "FULL",
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Delegates to api.activateBurnOffer with the offer and cart ids and completes without a
     * value.
     */
    override fun removeOffer(request: OfferActionQuery): Completable {
        return api.activateBurnOffer(
            offerId = request.offerId,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId,
        ).onErrorResumeNext { throwable ->
            Completable.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    override fun activatePartnerOffer(request: PartnerOfferActionQuery): Single<*> {
        // The query's offerId is sent as activationCode, together with the fixed fields value
        // "FULL".
        return api.getActivatedPartner(
            activationCode = request.offerId,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId,
            fields = "FULL",
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * The api answer is turned into an ActivatedOfferDto built only from the location header, and
     * the response body is not read. The header is looked up as "location" first and then as
     * "Location".
     */
    override fun activateOffer(request: OfferActionQuery): Single<ActivatedOfferDto> {
        return api.activatePartnerOffer(
            offerId = request.offerId,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId,
        ).flatMap { responseBody ->
            val locationHeader = responseBody.headers()["location"] ?: responseBody.headers()["Location"]
            // The id is the segment after the last "/". For example, "/offers/abc123" gives
            // "abc123". A missing header gives an InputException. A header ending in "/" gives an
            // empty id, because split always returns at least one element.
            val offerId = locationHeader?.split("/")?.lastOrNull()
                ?: return@flatMap Single.error(
                    InputException()
                )
            // An InputException raised above also goes through errorHandler.mapThrowable below, like
            // any api error.
            Single.just(ActivatedOfferDto(productOfferId = offerId))
        }.onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Delegates to api.activateBurnVoucher with the voucher code and cart ids.
     */
    override fun redeemVoucher(request: VoucherActionQuery): Completable {
        return api.activateBurnVoucher(
            voucherCode = request.voucherCode,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId
        ).onErrorResumeNext { throwable ->
            Completable.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    override fun donateToCharity(
        charityCode: String,
        userCart: UserCart,
        request: DonateToCharityRequest
    ): Completable {
        // The DonateToCharityRequest body is forwarded unchanged next to charityCode and the cart
        // ids.
        return api.donateToCharity(
            charityCode = charityCode,
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            request = request
        ).onErrorResumeNext { throwable ->
            Completable.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    override fun deactivateOffer(request: OfferActionQuery): Completable {
        // Delegates to api.deactivateBurnOffer with the offer and cart ids.
        return api.deactivateBurnOffer(
            offerId = request.offerId,
            customerId = request.userCart.customerId,
            cartId = request.userCart.cartId
        ).onErrorResumeNext { throwable ->
            Completable.error(errorHandler.mapThrowable(throwable, null))
        }
    }

    /**
     * Unlike most reads here, this keeps its concrete type, PointsBalanceDataResponse.
     */
    override fun getPointsBalance(request: UserCart): Single<PointsBalanceDataResponse> {
        return api.getPointsBalance(
            customerId = request.customerId,
            cartId = request.cartId
        ).onErrorResumeNext { throwable ->
            Single.error(errorHandler.mapThrowable(throwable, null))
        }
    }
}
