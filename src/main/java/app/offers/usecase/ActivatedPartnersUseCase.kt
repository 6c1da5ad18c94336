package app.offers.usecase

import app.burn.errors.BurnErrorMapper
import app.model.params.PartnerDataParams
import app.offers.points2.PointsOfferMapper
import app.offers.repository.OffersRepository
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.request.PartnerOfferActionQuery
import be.dralera.data.offers.overview.data.model.response.ActivatedPartnersResponse
import be.dralera.data.offers.overview.data.model.response.PartnerDataResponse
import io.reactivex.Single
import listitem.ListItem2
import priderel.ErrorMappingUseCase
import javax.inject.Inject

/**
 * Loads the partner offers the customer has already activated for the cart, mapped to partner
 * tiles in the activated state. Failures reach subscribers as burn errors.
 */
class ActivatedPartnersUseCase @Inject constructor(
    private val pointsRepository: OffersRepository,
    private val partnerDataMapper: PointsOfferMapper,
    generalBurnErrorMapper: BurnErrorMapper
) : ErrorMappingUseCase<Single<List<ListItem2>>, UserCart>(generalBurnErrorMapper) {

    // A missing activatedOffers key gives an empty list, the same as no activations.
    override fun execute(params: UserCart): Single<List<ListItem2>> =
        (pointsRepository.getSavedOffers(params) as Single<Any>)
            .map { response ->
                partnerDataMapper.map(
                    PartnerDataParams((response as ActivatedPartnersResponse).activatedOffers, true)
                ) as List<ListItem2>
            }
            .onErrorResumeNext { throwable: Throwable -> Single.error(mapError(throwable)) }

    /**
     * Loads one activated partner offer by its activation code, as a one-tile list.
     */
    fun getActivatedPartner(params: PartnerOfferActionQuery): Single<List<ListItem2>> =
        (pointsRepository.activatePartnerOffer(params) as Single<Any>)
            .map { response ->
                partnerDataMapper.map(
                    PartnerDataParams(listOf(response as PartnerDataResponse), params.isOfferActivated)
                ) as List<ListItem2>
            }
            .onErrorResumeNext { throwable: Throwable -> Single.error(mapError(throwable)) }
}
