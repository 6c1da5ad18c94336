/*
 * Adds an offer action to the cart through the repository for a given channel and reports failures
 * as campaign errors from the inherited mapError.
 */
package campaign.cart

import javax.inject.Inject
import campaign2.CampaignOfferActionQuery
import app.campaign.model.CampaignChannel
import app.platform.StringProvider
import cart.repository.CartRepository

import io.reactivex.Completable

class ObserveCartUseCase @Inject constructor(
    stringRepository: StringProvider, private val repository: CartRepository
) : CampaignErrorMapper<Completable, ObserveCartUseCase.Params>(stringRepository) {

    override fun execute(params: Params): Completable = with(params) {
        // Errors of the repository are replaced by the mapped campaign errors.
        repository.addItem(query, flowState).onErrorResumeNext(ThrowableToResultMapper(this@ObserveCartUseCase)::invoke)
    }

    /**
     * Params bundles the query with the channel, so the repository call gets both from one
     * argument.
     */
    data class Params(val query: CampaignOfferActionQuery, val flowState: CampaignChannel)
}
