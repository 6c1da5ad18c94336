/*
 * Chains two repository calls. First, activateOffer yields an ActivatedOfferDto, whose
 * productOfferId becomes the id of a PartnerOfferActionQuery for activatePartnerOffer. That
 * response is then mapped to tiles in the activated state. A failure in either call, or in a cast,
 * reaches subscribers as the error that mapError returns.
 */
package app.offers.usecase

import app.burn.errors.BurnErrorMapper
import app.model.params.PartnerDataParams
import app.offers.points2.PointsOfferMapper
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import be.dralera.data.offers.overview.data.model.request.PartnerOfferActionQuery
import be.dralera.data.offers.overview.data.model.response.PartnerDataResponse
import io.reactivex.Single
import listitem.ListItem2
import priderel.ErrorMappingUseCase
import javax.inject.Inject

/**
 * Activates a partner offer, then loads the activated offer under the id the activation returned,
 * so the result shows the activation's card id and pin.
 */
class PartnerOfferActivationUseCase @Inject constructor(
    private val pointsRepository: OffersRepository,
    private val partnerDataMapper: PointsOfferMapper,
    generalBurnErrorMapper: BurnErrorMapper
) : ErrorMappingUseCase<Single<List<ListItem2>>, OfferActionQuery>(generalBurnErrorMapper) {

    /**
     * The second request starts only after the first one succeeds. If activation fails, no partner
     * offer is loaded and the mapper never runs.
     */
    override fun execute(params: OfferActionQuery): Single<List<ListItem2>> =
        (pointsRepository.activateOffer(params) as Single<Any>)
            .flatMap { activated ->
                val activatedId = (activated as app.offers.repository.ActivatedOfferDto).productOfferId
                // Reuses the cart of the incoming query and sets the third argument to true,
                // matching the true that the mapping below passes for the tile.
                pointsRepository.activatePartnerOffer(PartnerOfferActionQuery(activatedId, params.userCart, true)) as Single<Any>
            }
            .map { response ->
                partnerDataMapper.map(PartnerDataParams(listOf(response as PartnerDataResponse), true)) as List<ListItem2>
            }
            .onErrorResumeNext { throwable: Throwable -> Single.error(mapError(throwable)) }
}
