/*
 * Marks as activated only the offer whose id matches the given string, and leaves the others as
 * they are.
 */
package app.module2

import app.checkout2.UseCase
import personal.offers.mapping.ActivatedOfferMapper
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Mark personal offer as activated
 *
 * @constructor
 *
 * @param markSelmeTroActiveMapper ActivatedOfferMapper
 */
class MarkSelmeTroActivatedUseCase @Inject constructor(
    internal val markSelmeTroActiveMapper: ActivatedOfferMapper
) : UseCase<Single<List<SelmeTro>>, Pair<List<SelmeTro>, String>> {

    /**
     * params.first is the offer list and params.second the id; every offer is still emitted in
     * order, so three offers with one matching id give three offers, one of them mapped.
     */
    override fun execute(params: Pair<List<SelmeTro>, String>): Single<List<SelmeTro>> =
        Observable.fromIterable(params.first)
            .map(SelmeTroIdMatcher(params = params, useCase = this)).toList()
}
