/*
 * Deactivates an offer through OffersRepository.deactivateOffer for the given OfferActionQuery.
 * Any failure is replaced by the error that the inherited mapError derives from it, using the
 * BurnErrorMapper passed to the ErrorMappingUseCase base.
 */
package app.points3

import app.burn.errors.BurnErrorMapper
import priderel.ErrorMappingUseCase
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import io.reactivex.Completable
import javax.inject.Inject

class GeneralBurnOfferUseCase @Inject constructor(
    generalBurnErrorMapper: BurnErrorMapper,
    private val pointsRepository: OffersRepository
) : ErrorMappingUseCase<Completable, OfferActionQuery>(generalBurnErrorMapper) {

    override fun execute(params: OfferActionQuery): Completable =
        pointsRepository.deactivateOffer(params)
            .onErrorResumeNext { throwable ->
                Completable.error(
                    mapError(
                        throwable
                    )
                )
            }
}
