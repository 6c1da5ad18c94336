/*
 * Removes an offer through OffersRepository.removeOffer for the given OfferActionQuery. Any
 * failure is rethrown as whatever the inherited mapError returns, computed with the
 * BurnErrorMapper handed to the base class.
 */
package app.points3

import app.burn.errors.BurnErrorMapper
import priderel.ErrorMappingUseCase
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import io.reactivex.Completable
import javax.inject.Inject

class GeneralBurnPointsUseCase @Inject constructor(
    generalBurnErrorMapper: BurnErrorMapper,
    private val pointsRepository: OffersRepository
) : ErrorMappingUseCase<Completable, OfferActionQuery>(generalBurnErrorMapper) {

    override fun execute(params: OfferActionQuery): Completable =
        pointsRepository
            .removeOffer(params)
            .onErrorResumeNext { throwable ->
                Completable.error(mapError(throwable))
            }
}
