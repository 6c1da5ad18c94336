/*
 * Returns the activated form of an offer when its id equals the pair's string, and the offer
 * unchanged otherwise.
 */
package app.module2

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro

class SelmeTroIdMatcher(
    val params: Pair<List<SelmeTro>, String>,
    val useCase: MarkSelmeTroActivatedUseCase
) : Function1<SelmeTro, SelmeTro> {

    override fun invoke(offer: SelmeTro): SelmeTro {
        // Only the String half of params is read; if several offers match, each of them is mapped.
        return if (offer.id == params.second) {
            useCase.markSelmeTroActiveMapper.map(offer)
        } else offer
    }
}
