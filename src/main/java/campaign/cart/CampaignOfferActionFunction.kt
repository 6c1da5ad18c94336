package campaign.cart

import campaign2.CampaignOfferActionQuery
import io.reactivex.Completable

/**
 * Executes the campaign offer action use case
 */
class CampaignOfferActionFunction(
    private val receiver: CampaignOfferActionUseCase
) : Function1<CampaignOfferActionQuery, Completable> {
    /**
     * Delegates to the use case, so that use case's error mapping applies to the returned
     * Completable.
     */
    override fun invoke(params: CampaignOfferActionQuery) = receiver.execute(params)
}
