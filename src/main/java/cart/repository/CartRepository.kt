/*
 * Declares cart operations as RxJava types. Five return a Completable that reports only success or
 * failure. Four return a Single with an unspecified item type. Each takes a campaign2 query
 * object, and addItem also takes a CampaignChannel.
 */
package cart.repository

import app.campaign.model.CampaignChannel
import campaign2.CampaignOfferActionQuery
import campaign2.CampaignQuery
import campaign2.CampaignShareStampsQuery
import campaign2.TransferredStampsQuery
import io.reactivex.Completable
import io.reactivex.Single

interface CartRepository {
    fun changeQuantity(params: CampaignShareStampsQuery): Completable

    fun fetchCart(params: TransferredStampsQuery): Completable

    fun updateCart(params: TransferredStampsQuery): Single<*>

    fun refreshCart(request: CampaignQuery): Single<*>

    fun removeItem(request: CampaignQuery): Single<*>

    fun addItem(request: CampaignOfferActionQuery, flowState: CampaignChannel): Completable

    fun removeVoucher(request: CampaignOfferActionQuery): Completable

    fun validateCart(params: CampaignQuery): Single<*>

    fun applyVoucher(params: CampaignShareStampsQuery): Completable
}
