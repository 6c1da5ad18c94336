/*
 * Declares Retrofit endpoints for digital stamp campaigns tied to one customer, cart and campaign,
 * with each String argument placed into the matching path segment. Calls that return Completable
 * only report success or failure, while getCampaign, createCampaign and deleteCampaign each emit
 * one CampaignResponse through a Single. Several methods share a path and differ only by HTTP
 * verb: the campaign path serves get, create and delete, the offer path serves activate and
 * delete, and the received-transfers path serves fetch and delete. With the RxJava call adapter, a
 * request is sent only when the returned Rx type is subscribed.
 */
package app.api.digitalstamps

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import campaign2.ActivateOfferBody
import campaign2.CampaignShareStampsBodyRequest
import id.CampaignResponse
import id.TransferredStampsResponse

interface DigitalStampsApi {

    /**
     * Email and card transfers send the same CampaignShareStampsBodyRequest body; only the last
     * path segment picks the channel.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfer/email")
    fun transferByEmail(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Body body: CampaignShareStampsBodyRequest
    ): Completable

    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfer/card")
    fun transferByCard(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Body body: CampaignShareStampsBodyRequest
    ): Completable

    /**
     * A POST with ActivateOfferBody to this offer path activates the offer; deleteOffer hits the
     * same path with DELETE.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/offers/{offerId}")
    fun activateOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Path("offerId") offerId: String,
        @Body activateOfferBody: ActivateOfferBody
    ): Completable

    @GET("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun getCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): Single<CampaignResponse>

    @GET("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfers/received")
    fun getReceivedTransfers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): Single<TransferredStampsResponse>

    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/offers/{offerId}")
    fun deleteOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Path("offerId") offerId: String
    ): Completable

    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfers/received")
    fun deleteReceivedTransfers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): Completable

    /**
     * Same path as getCampaign and deleteCampaign; the POST verb, with no request body, is what
     * marks creation, and the reply is parsed as a CampaignResponse.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun createCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): Single<CampaignResponse>

    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun deleteCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): Single<CampaignResponse>
}
