/*
 * Implements CartRepository over DigitalStampsApi. Each method forwards the customer and cart ids
 * from the query's userCart and the campaign id to one REST call, adding the offer id or body
 * where needed. On failure, each call builds a fresh mapper object whose invoke rebuilds the error
 * through errorHandler.mapThrowable. Subscribers therefore receive mapped errors instead of raw
 * API throwables. No state is kept between calls.
 */
package cart.repository

import campaign2.ActivateOfferBody
import campaign2.CampaignOfferActionQuery
import campaign2.CampaignQuery
import campaign2.CampaignShareStampsQuery
import campaign2.TransferredStampsQuery
import app.api.digitalstamps.DigitalStampsApi
import app.campaign.model.CampaignChannel
import app.data2.ErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteCartRepository @Inject constructor(
    private val restApi: DigitalStampsApi,
    val errorHandler: ErrorMapper
) : CartRepository {

    /**
     * Sends the share query's body through transferByEmail; failures go through
     * CompletableErrorMapperI.
     */
    override fun changeQuantity(params: CampaignShareStampsQuery): Completable {
        val completable = restApi.transferByEmail(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId,
            params.body
        )
        return completable.onErrorResumeNext(CompletableErrorMapperI(this)::invoke)

    }

    /**
     * Calls deleteReceivedTransfers for the campaign and completes when that call does.
     */
    override fun fetchCart(params: TransferredStampsQuery): Completable {
        val completable = restApi.deleteReceivedTransfers(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId
        )

        return completable.onErrorResumeNext(CompletableErrorMapperF(this)::invoke)
    }

    override fun updateCart(params: TransferredStampsQuery): Single<*> {
        val single = restApi.getReceivedTransfers(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId
        )

        // The unchecked cast widens the item type to Any? so the mapper's Single<*> fits
        // onErrorResumeNext. The emitted item itself is unchanged.
        return (single as Single<Any?>).onErrorResumeNext(SingleErrorMapperE(this)::invoke)
    }

    /**
     * Sends the same kind of query through transferByCard instead of transferByEmail.
     */
    override fun applyVoucher(params: CampaignShareStampsQuery): Completable {
        val completable = restApi.transferByCard(
            params.userCart.customerId,
            params.userCart.cartId,
            params.campaignId,
            params.body
        )

        return completable.onErrorResumeNext(CompletableErrorMapperJ(this)::invoke)
    }

    override fun validateCart(params: CampaignQuery): Single<*> {
        return (restApi.createCampaign(
                params.userCart.customerId,
                params.userCart.cartId,
                params.campaignId
            ) as Single<Any?>).onErrorResumeNext(
            SingleErrorMapperG(this)::invoke
        )
    }

    override fun addItem(request: CampaignOfferActionQuery, flowState: CampaignChannel): Completable {
        // Only CampaignChannel.ONLINE gives true; every other channel sends
        // ActivateOfferBody(false).
        val type = flowState == CampaignChannel.ONLINE
       return restApi.activateOffer(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
                request.offerId,
                ActivateOfferBody(type)
            ).onErrorResumeNext(
           CompletableErrorMapperB(this)::invoke
       )
    }

    override fun removeVoucher(request: CampaignOfferActionQuery): Completable {

        // Deletes the offer identified by offerId within the campaign.
        return restApi.deleteOffer(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
                request.offerId,
            ).onErrorResumeNext(
            CompletableErrorMapperC(this)::invoke
        )
    }

    override fun removeItem(request: CampaignQuery): Single<*> {
        // Calls getCampaign, with its error mapped the same way as in validateCart and
        // refreshCart.
        return (restApi.getCampaign(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
            ) as Single<Any?>).onErrorResumeNext(
            SingleErrorMapperD(this)::invoke
        )
    }

    override fun refreshCart(request: CampaignQuery): Single<*> {
        return (restApi.deleteCampaign(
                request.userCart.customerId,
                request.userCart.cartId,
                request.campaignId,
            ) as Single<Any?>).onErrorResumeNext(
            SingleErrorMapperH(this)::invoke
        )
    }
}
