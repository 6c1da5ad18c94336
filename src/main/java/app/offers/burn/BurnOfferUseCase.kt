/*
 * Loads the burn offer range for the given data. BurnOfferResponseMapper maps a response into
 * OfferDataDto, and BurnOfferErrorMapper turns failures into Single errors.
 */
package app.offers.burn

import app.checkout2.UseCase
import app.offers.mapping.OfferDataMapper
import app.platform.StringProvider
import be.dralera.core.model.dto.burnoffers.BurnOfferData
import be.dralera.data.personal.offers.repository.BurnOfferRepository
import io.reactivex.Single
import app.charity2.OfferDataDto
import javax.inject.Inject

class BurnOfferUseCase @Inject constructor(
    private val burnOfferRepository: BurnOfferRepository,
    val burnOfferMapper: OfferDataMapper,
    val stringRepository: StringProvider,
) : UseCase<Single<OfferDataDto>, BurnOfferData> {

    /**
     * onErrorResumeNext comes after flatMap, so a failure while mapping the response also goes
     * through the error mapper.
     */
    override fun execute(params: BurnOfferData): Single<OfferDataDto> {
        return burnOfferRepository
            .getBurnOfferRange(params)
            .flatMap(BurnOfferResponseMapper(this@BurnOfferUseCase))
            .onErrorResumeNext(BurnOfferErrorMapper(this@BurnOfferUseCase))
    }
}
