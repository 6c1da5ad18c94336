/*
 * Loads the details of one partner offer from the repository and turns them into list items,
 * sending any failure through its own error mapping. The repository result is wrapped as a
 * one-element PartnerDataParams list and handed to the points offer mapper. A failed Single is
 * replaced by one that carries the mapped error. Two server error shapes become exceptions with
 * localized dialog title and text, and every other error falls back to the inherited mapper.
 */
package app.offers.usecase

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.burn.errors.BurnErrorMapper
import listitem.ListItem2 as ListItem
import app.offers.points2.PointsOfferMapper
import app.offers.repository.OffersRepository
import app.model.params.PartnerDataParams
import be.dralera.data.offers.overview.data.model.response.PartnerDataResponse
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import priderel.ErrorMappingUseCase
import io.reactivex.Single
import javax.inject.Inject

class PartnerDetailsUseCase @Inject constructor(
    generalBurnErrorMapper: BurnErrorMapper,
    private val pointsRepository: OffersRepository,
    private val partnerDataMapper: PointsOfferMapper,
    private val stringRepository: StringProvider,
) : ErrorMappingUseCase<Single<List<ListItem>>, PartnerDetailsQuery>(
    burnErrorMapper = generalBurnErrorMapper
) {
    override fun execute(params: PartnerDetailsQuery): Single<List<ListItem>> {
        // Errors from the repository call and from both map steps reach onErrorResumeNext, so the
        // caller receives whatever mapError returns for them rather than the raw throwable.
        return (pointsRepository.getPartnerDetails(params) as Single<Any>)
            .map { PartnerDataParams(listOf(it as PartnerDataResponse), false) }
            .map { partnerDataMapper.map(it) as List<ListItem> }
            .onErrorResumeNext { throwable -> Single.error(mapError(throwable)) }
    }

    override fun mapError(throwable: Throwable): Throwable {
        return when {
            throwable is ApiException -> {
                // Only the unknownIdentifier reason code gets its own dialog text, and the
                // original reason code is kept on the new exception; any other code goes to the
                // inherited mapping.
                when (throwable.reasonCode) {
                    "unknownIdentifier" ->
                        AppException.BurnActivateOfferException(
                            title = stringRepository.getString(R.string.points_partner_offer_unknown_identifier_error_dialog_title),
                            text = stringRepository.getString(R.string.points_partner_offer_unknown_identifier_error_dialog_message),
                            reasonCode = throwable.reasonCode,
                        )

                    else -> super.mapError(throwable)
                }
            }

            throwable is ServerGenericException -> {
                // One AccessDeniedError among the server errors is enough for the generic partner
                // offer dialog; for example, errors of types ValidationError and AccessDeniedError
                // together take the true branch.
                when (throwable.errors.any { it.type == "AccessDeniedError" }) {
                    true -> {
                        AppException.BurnPointsException(
                            title = stringRepository.getString(R.string.points_partner_offer_generic_error_dialog_title),
                            text = stringRepository.getString(R.string.points_partner_offer_generic_error_dialog_message),
                            reasonCode = "genericError"
                        )
                    }

                    false -> {
                        throwable as AppException
                    }
                }
            }

            else -> {
                super.mapError(throwable)
            }
        }
    }
}
