/*
 * Declares the Retrofit endpoints for a customer's loyalty account: reading the account and its
 * points, requesting, validating, linking and replacing cards, setting a loyalty level and
 * transferring points. Every call takes the customer id as a path segment. Calls that parse a
 * response body return an RxJava Single, and calls where only success or failure matters return a
 * Completable. Request bodies are the Gson-serialized classes from the request package. With
 * Retrofit's RxJava adapter, a call is sent only when its returned stream is subscribed, and again
 * on each new subscription.
 */
package be.dralera.data.loyalty.entity.retrofit.api

import androidx.annotation.Keep
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.LinkLoyaltyRequest
import be.dralera.data.loyalty.entity.retrofit.request.LinkLoyaltyRequestV2
import be.dralera.data.loyalty.entity.retrofit.request.ReplacePhysicalCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.ValidateLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.loyalty.entity.retrofit.response.LoyaltyPointsAndVouchers
import be.dralera.data.loyalty.entity.retrofit.response.ProspectInfo
import be.dralera.data.loyalty.entity.retrofit.response.TransferPointsResponse
import be.dralera.data.loyalty.entity.retrofit.response.ValidateLoyaltyResponse
import be.dralera.data.loyalty.entity.retrofit.response.ValidateLoyaltyResponseV2
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the interface from being removed or renamed by shrinking, because Retrofit builds its
 * implementation by reflection at runtime.
 */
@Keep
interface LoyaltyApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account")
    fun getLoyalty(
        @Path(value = "customerId") customerId: String
    ): Single<Loyalty>

    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account/points")
    fun getLoyaltyPointsAndVouchers(
        @Path(value = "customerId") customerId: String
    ): Single<LoyaltyPointsAndVouchers>

    /**
     * Sends the card details for validation and linking; only completion or an error comes back.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/validateAndLink")
    fun validateLoyaltyCard(
        @Path(value = "customerId") customerId: String,
        @Body body: ValidateLoyaltyCardRequest
    ): Completable

    /**
     * requestLoyaltyCard, requestPriroTroCard and requestLoyaltyCardV2 all POST to this same
     * path and differ only in query parameters, headers and body.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty")
    fun requestLoyaltyCard(
        @Path(value = "customerId") customerId: String,
        @Query(value = "isPhysicalCardRequest") isPhysicalCardRequest: Boolean,
        @Body body: RequestLoyaltyCardRequest
    ): Completable

    /**
     * Differs from requestLoyaltyCard by the extra joinNewLoyaltyProgram query and by a body that
     * holds only newsletter choices, with no address.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty")
    fun requestPriroTroCard(
        @Path(value = "customerId") customerId: String,
        @Query(value = "isPhysicalCardRequest") isPhysicalCardRequest: Boolean,
        @Query(value = "joinNewLoyaltyProgram") shouldJoinLoyalty: Boolean,
        @Body body: PriroTroCardRequest
    ): Completable

    /**
     * Has no body; the customer id in the path is the only input.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/requestPhysicalCard")
    fun requestPhysicalCard(
        @Path(value = "customerId") customerId: String
    ): Completable

    /**
     * Parameter order does not affect the request: the body is serialized and the Boolean is
     * appended as the joinNewLoyaltyProgram query value "true" or "false".
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/link")
    fun linkLoyaltyCard(
        @Path(value = "customerId") customerId: String,
        @Body body: LinkLoyaltyRequest,
        @Query(value = "joinNewLoyaltyProgram") shouldJoinLoyalty: Boolean
    ): Single<ValidateLoyaltyResponse>

    /**
     * Same path as linkLoyaltyCard, but the caller sets the Accept header, the body carries only
     * the card number, no joinNewLoyaltyProgram query is sent, and the response is parsed as
     * ValidateLoyaltyResponseV2.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/link")
    fun linkLoyaltyCardV2(
        @Path(value = "customerId") customerId: String,
        @Body body: LinkLoyaltyRequestV2,
        @Header("Accept") acceptValue: String
    ): Single<ValidateLoyaltyResponseV2>

    /**
     * Has no body, and its response uses the same TransferPointsResponse type as transferPoints
     * and replacePhysicalCard.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/replace")
    fun replaceLoyaltyCard(
        @Path(value = "customerId") customerId: String
    ): Single<TransferPointsResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/prospect")
    fun getProspectCustomer(@Path(value = "customerId") customerId: String): Single<ProspectInfo>

    /**
     * Unlike the other two POSTs to this path, it sends no body at all and returns a parsed
     * ValidateLoyaltyResponseV2 instead of a Completable.
     */
    @POST(value = "adws/v2/dralera.be/customers/{customerId}/loyalty")
    fun requestLoyaltyCardV2(
        @Path(value = "customerId") customerId: String,
        @Query(value = "isPhysicalCardRequest") isPhysicalCardRequest: Boolean,
        @Header(value = "Accept") acceptValue: String
    ): Single<ValidateLoyaltyResponseV2>

    /**
     * Retrofit URL-encodes loyaltyProfileValue into the last path segment. This shares its path
     * template with chooseLoyaltyLevel but uses POST and adds the updateOpts query.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/{loyaltyProfileValue}")
    fun setLoyaltyLevel(
        @Path(value = "customerId") customerId: String,
        @Path(value = "loyaltyProfileValue") loyaltyProfileValue: String,
        @Query(value = "updateOpts") updateOpts: Boolean,
        @Query(value = "joinNewLoyaltyProgram") shouldJoinLoyalty: Boolean
    ): Completable

    /**
     * Uses PUT on the same path as setLoyaltyLevel, without the updateOpts query.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/loyalty/{loyaltyProfileValue}")
    fun chooseLoyaltyLevel(
        @Path(value = "customerId") customerId: String,
        @Path(value = "loyaltyProfileValue") loyaltyProfileValue: String,
        @Query(value = "joinNewLoyaltyProgram") shouldJoinLoyalty: Boolean
    ): Completable

    /**
     * The only PATCH here; points are moved as described by the request body.
     */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/loyalty/points/transfer")
    fun transferPoints(
        @Path(value = "customerId") customerId: String,
        @Body body: TransferPointsRequest
    ): Single<TransferPointsResponse>

    /**
     * Unlike replaceLoyaltyCard, it sends a body with the card number and customer uid.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/card/replace/physical")
    fun replacePhysicalCard(
        @Path(value = "customerId") customerId: String,
        @Body body: ReplacePhysicalCardRequest
    ): Single<TransferPointsResponse>
}
