/*
 * Use case that turns an offer action query into a Completable from the offers repository.
 * Failures are rewritten by a server-error-aware mapper, so subscribers receive the mapped error
 * instead of the repository's raw throwable.
 */
package offers.activation

import app.burn.errors.ServerErrorAwareMapper
import app.checkout2.UseCase
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import io.reactivex.Completable
import javax.inject.Inject

class ActivateFreeDeliveryOfferUseCase @Inject constructor(
        private val ibizaPointsRepository: OffersRepository,
        private val freeDeliveryOfferActivationErrorMapper: ServerErrorAwareMapper
) : UseCase<Completable, OfferActionQuery> {

    override fun execute(params: OfferActionQuery): Completable {
        // Calls removeOffer with the query unchanged.
        return ibizaPointsRepository.removeOffer(params)
                .onErrorResumeNext {
                    // Only errors go through here; a successful completion passes through
                    // untouched.
                    Completable.error(freeDeliveryOfferActivationErrorMapper.map(it))
                }
    }
}
