package cart.repository

import campaign2.ActivateOfferBody
import campaign2.CampaignOfferActionQuery
import campaign2.CampaignQuery
import campaign2.CampaignShareStampsQuery
import campaign2.TransferredStampsQuery
import app.api.digitalstamps.DigitalStampsApi
import app.campaign.model.CampaignChannel
import app.data2.ErrorMapper
import kw0.CompletableResumeNext
import pw0.SingleResumeNext
import javax.inject.Inject

/**
 * errorHandler stays public because the error mapper classes read it through the repository passed
 * to them.
 */
internal class RemoteCartRepository @Inject constructor(
    private val restApi: DigitalStampsApi,
    val errorHandler: ErrorMapper
) : CartRepository {

    /**
     * Passes the userCart ids, campaignId and body to transferByEmail, and wraps the call with
     * mapper I.
     */
    override fun changeQuantity(params: CampaignShareStampsQuery): CompletableResumeNext {
        val completable = restApi.transferByEmail(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId,
            params.body
        )
        return CompletableResumeNext(completable, CompletableErrorMapperI(this))

    }

    /**
     * Sends deleteReceivedTransfers for the campaign, which completes with no value.
     */
    override fun fetchCart(params: TransferredStampsQuery): CompletableResumeNext {
        val completable = restApi.deleteReceivedTransfers(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId
        )

        return CompletableResumeNext(completable, CompletableErrorMapperF(this))
    }

    /**
     * Returns getReceivedTransfers for the campaign, and its result type is star-projected.
     */
    override fun updateCart(params: TransferredStampsQuery): SingleResumeNext<*> {
        val single = restApi.getReceivedTransfers(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId
        )

        return SingleResumeNext(single, SingleErrorMapperE(this))
    }

    /**
     * Passes the same arguments as changeQuantity, but to transferByCard.
     */
    override fun applyVoucher(params: CampaignShareStampsQuery): CompletableResumeNext {
        val completable = restApi.transferByCard(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId,
            params.body
        )

        return CompletableResumeNext(completable, CompletableErrorMapperJ(this))
    }

    /**
     * Wraps createCampaign for the given campaign with mapper G.
     */
    override fun validateCart(params: CampaignQuery): SingleResumeNext<*> {
        return SingleResumeNext(
            restApi.createCampaign(
                params.userCart.customerId,
                params.userCart.cartId,
                params.campaignId
            ),
            SingleErrorMapperG(this)
        )
    }

    override fun addItem(request: CampaignOfferActionQuery, flowState: CampaignChannel): CompletableResumeNext {
        // Only CampaignChannel.ONLINE sends true in ActivateOfferBody; every other channel sends
        // false.
        val type = flowState == CampaignChannel.ONLINE
       return CompletableResumeNext(
           restApi.activateOffer(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
                request.offerId,
                ActivateOfferBody(type)
            ),
           CompletableErrorMapperB(this)
       )
    }

    override fun removeVoucher(request: CampaignOfferActionQuery): CompletableResumeNext {

        return CompletableResumeNext(
            restApi.deleteOffer(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
                request.offerId,
            ),
            CompletableErrorMapperC(this)
        )
    }

    /**
     * Wraps getCampaign for the campaign with mapper D.
     */
    override fun removeItem(request: CampaignQuery): SingleResumeNext<*> {
        return SingleResumeNext(
            restApi.getCampaign(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
            ),
            SingleErrorMapperD(this)
        )
    }

    /**
     * Wraps deleteCampaign for the campaign with mapper H.
     */
    override fun refreshCart(request: CampaignQuery): SingleResumeNext<*> {
        return SingleResumeNext(
            restApi.deleteCampaign(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
            ),
            SingleErrorMapperH(this)
        )
    }
}
