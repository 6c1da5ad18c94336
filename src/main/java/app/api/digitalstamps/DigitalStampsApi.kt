package app.api.digitalstamps

import aw0.b_2
import aw0.x_2
import retrofit2.http.Body
import retrofit2.http.DELETE
import httpannotations.GET
import httpannotations.POST
import retrofit2.http.Path
import campaign2.ActivateOfferBody
import campaign2.CampaignShareStampsBodyRequest
import id.CampaignResponse
import id.TransferredStampsResponse

interface DigitalStampsApi {

    /**
     * The email and card transfers send the same body type and differ only in the last path
     * segment.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfer/email")
    fun transferByEmail(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Body body: CampaignShareStampsBodyRequest
    ): b_2

    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfer/card")
    fun transferByCard(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Body body: CampaignShareStampsBodyRequest
    ): b_2

    /**
     * activateOffer (POST) and deleteOffer (DELETE) share this URL; only the HTTP method tells
     * activate from remove.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/offers/{offerId}")
    fun activateOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Path("offerId") offerId: String,
        @Body activateOfferBody: ActivateOfferBody
    ): b_2

    @GET("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun getCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): x_2<CampaignResponse>

    @GET("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfers/received")
    fun getReceivedTransfers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): x_2<TransferredStampsResponse>

    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/offers/{offerId}")
    fun deleteOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String,
        @Path("offerId") offerId: String
    ): b_2

    /**
     * Same URL as getReceivedTransfers; the DELETE method removes the transfers instead of reading
     * them.
     */
    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}/transfers/received")
    fun deleteReceivedTransfers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): b_2

    /**
     * createCampaign, getCampaign and deleteCampaign share one URL and differ only by method.
     * Create sends no body.
     */
    @POST("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun createCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): x_2<CampaignResponse>

    @DELETE("/adws/v2/grocer.example/customers/{customerId}/carts/{cartId}/digitalstamps/campaigns/{campaignId}")
    fun deleteCampaign(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("campaignId") campaignId: String
    ): x_2<CampaignResponse>
}
