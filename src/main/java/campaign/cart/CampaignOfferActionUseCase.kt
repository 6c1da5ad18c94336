/*
 * Runs a campaign offer action on the cart repository and replaces any failure with the error this
 * use case maps.
 */
package campaign.cart

import app.platform.StringProvider
import campaign2.CampaignOfferActionQuery
import cart.repository.CartRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case for executing a campaign offer action.
 */
class CampaignOfferActionUseCase @Inject constructor(stringRepository: StringProvider, val repository: CartRepository) :
BaseUseCase<Completable, CampaignOfferActionQuery>(stringRepository) {
    /**
     * The query goes to removeVoucher; on failure, CampaignOfferErrorMapper emits mapError(e) in
     * place of the raw error.
     */
    override fun execute(params: CampaignOfferActionQuery) =
        repository.removeVoucher(params).onErrorResumeNext(CampaignOfferErrorMapper(this))
}
