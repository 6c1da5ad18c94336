package cart.repository

import app.campaign.model.CampaignChannel
import campaign2.CampaignOfferActionQuery
import campaign2.CampaignQuery
import campaign2.CampaignShareStampsQuery
import campaign2.TransferredStampsQuery
import kw0.CompletableResumeNext
import pw0.SingleResumeNext

/**
 * In RemoteCartRepository each method wraps one DigitalStampsApi call with its own error mapper.
 * Single results are star-projected, so callers get no typed value.
 */
internal interface CartRepository {
    fun changeQuantity(params: CampaignShareStampsQuery): CompletableResumeNext

    fun fetchCart(params: TransferredStampsQuery): CompletableResumeNext

    fun updateCart(params: TransferredStampsQuery): SingleResumeNext<*>

    fun refreshCart(request: CampaignQuery): SingleResumeNext<*>

    fun removeItem(request: CampaignQuery): SingleResumeNext<*>

    fun addItem(request: CampaignOfferActionQuery, flowState: CampaignChannel): CompletableResumeNext

    fun removeVoucher(request: CampaignOfferActionQuery): CompletableResumeNext

    fun validateCart(params: CampaignQuery): SingleResumeNext<*>

    fun applyVoucher(params: CampaignShareStampsQuery): CompletableResumeNext
}
