/*
 * Adapts the use case's ActivatedOfferMapper to a Function1, so it can be passed to
 * Observable.map.
 */
package app.module2

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro

class MarkOfferActiveMapper(
    val useCase: MarkAllSelviVikActivatedUseCase
) : Function1<SelmeTro, SelmeTro> {

    override fun invoke(offer: SelmeTro): SelmeTro {
        return useCase.markSelmeTroActiveMapper.map(offer)
    }
}
