/*
 * Marks every offer in a list as activated by mapping each one through ActivatedOfferMapper, via
 * MarkOfferActiveMapper.
 */
package app.module2

import app.checkout2.UseCase
import personal.offers.mapping.ActivatedOfferMapper
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Mark all personal offers as activated
 *
 * @constructor
 *
 * @param markSelmeTroActiveMapper ActivatedOfferMapper
 */
class MarkAllSelviVikActivatedUseCase @Inject constructor(
    internal val markSelmeTroActiveMapper: ActivatedOfferMapper
) : UseCase<Any, List<SelmeTro>> {

    /**
     * Order is kept and an empty list gives an empty list; the mapping runs only when the Single
     * is subscribed.
     */
    override fun execute(params: List<SelmeTro>): Single<List<SelmeTro>> =
        Observable.fromIterable(params).map(MarkOfferActiveMapper(this)).toList()
}
