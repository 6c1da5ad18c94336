/*
 * Waits for the campaign state Completable, then emits the given quantity; an error from that
 * Completable fails the Single.
 */
package app.productdetails

import io.reactivex.Single

internal class ItemQuantityUpdater(private val viewModel: CampaignOfferActions) :
    (Int) -> Single<Int> {
    override fun invoke(quantity: Int): Single<Int> =
        CampaignOfferActions.observeCampaignState(viewModel).toSingleDefault(quantity)
}
