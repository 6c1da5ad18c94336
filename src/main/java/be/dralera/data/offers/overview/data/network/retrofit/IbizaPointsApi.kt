/*
 * Declares the Retrofit endpoints for spending a customer's loyalty points against one cart:
 * listing offers, vouchers, partner offers and charities, reading the balance, and activating,
 * deactivating, deleting or donating. Every route nests under the same customer and cart segments,
 * so each method needs both ids. Reads return RxJava Single; most writes return Completable, which
 * carries no body.
 */
package be.dralera.data.offers.overview.data.network.retrofit

import androidx.annotation.Keep
import be.dralera.data.offers.overview.data.model.request.DonateToCharityRequest
import be.dralera.data.offers.overview.data.model.response.ActivatedPartnersResponse
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse
import be.dralera.data.offers.overview.data.model.response.GeneralBurnOfferResponse
import be.dralera.data.offers.overview.data.model.response.PartnerDataResponse
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.offers.overview.data.model.response.PointsDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

@Keep
interface IbizaPointsApi {

    /**
     * Path values are URL-encoded, so an id containing a slash is sent as one escaped segment
     * rather than splitting the route.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/vouchers")
    fun getVouchers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<PointsDataResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/bop")
    fun getPointsBalance(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<PointsBalanceDataResponse>

    /**
     * Retrofit binds path values by name, not position, so voucherCode comes first in the Kotlin
     * signature though last in the URL; callers follow the signature order.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/vouchers/{voucherCode}/activate")
    fun activateBurnVoucher(
        @Path("voucherCode") voucherCode: String,
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Completable

    /**
     * Response<Void> exposes status and headers without parsing a body; with the RxJava adapter a
     * non-2xx status arrives as a value, not an error.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers/{offerId}/activate")
    fun activatePartnerOffer(
        @Path("offerId") offerId: String,
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<Response<Void>>

    /**
     * Sends a versioned vendor media type in Accept; apart from getCharityDetails, the other calls
     * set no explicit Accept header.
     */
    @Headers("Accept: application/vnd.adws.api.v2+json")
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn")
    fun getPoints(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<PointsDataResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/offers")
    fun getBurnableOffers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<PointsDataResponse>

    /**
     * Returns a count summary model instead of the full list that getBurnableOffers fetches.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/offers/count")
    fun getBurnableOffersSummary(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<BurnableOffersSummaryResponse>

    /**
     * The offer id fills the segment right after burn, the position that fixed segments such as
     * vouchers or offers take in sibling routes.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/{offerId}")
    fun getBurnOfferDetails(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String,
    ): Single<GeneralBurnOfferResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/charities/{charityCode}")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun getCharityDetails(
        @Path(value = "customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("charityCode") charityCode: String,
    ): Single<CharityDataResponse>

    /**
     * Deactivate and activate share the burn/{offerId} prefix with getBurnOfferDetails, differing
     * only in the trailing verb.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/{offerId}/deactivate")
    fun deactivateBurnOffer(
        @Path("offerId") offerId: String,
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Completable

    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/{offerId}/activate")
    fun activateBurnOffer(
        @Path("offerId") offerId: String,
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Completable

    /**
     * Partner offers are removed with DELETE on the resource itself, and here customerId precedes
     * offerId in the signature.
     */
    @DELETE("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers/{offerId}")
    fun deletePartnerOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String,
    ): Completable

    /**
     * The fields query is fixed to FULL inside the path string, whereas getPartnerDetails and
     * getActivatedPartner take it as a parameter.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers?fields=FULL")
    fun getPartners(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<PointsDataResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers/{offerId}")
    fun getPartnerDetails(
        @Path("offerId") offerId: String,
        @Path(value = "customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("fields") fields: String,
    ): Single<PartnerDataResponse>

    /**
     * A single activated offer is then fetched by its activation code through getActivatedPartner.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers/activatedOffers")
    fun getActivatedProductOffers(
        @Path(value = "customerId") customerId: String,
        @Path("cartId") cartId: String,
    ): Single<ActivatedPartnersResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/partnerOffers/activatedOffers/{activationCode}")
    fun getActivatedPartner(
        @Path("activationCode") activationCode: String,
        @Path(value = "customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("fields") fields: String,
    ): Single<PartnerDataResponse>

    /**
     * The request object is serialized as the body alongside the path ids; the Completable errors
     * on a non-2xx status.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/charityOffers/{charityCode}/donate")
    fun donateToCharity(
        @Path("charityCode") charityCode: String,
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Body request: DonateToCharityRequest,
    ): Completable
}
