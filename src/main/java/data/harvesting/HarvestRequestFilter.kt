/*
 * Emits the stored record only if its rule name is in the list, then sends it. A record that does
 * not match completes without any repository call.
 */
package data.harvesting

import harvest2.DataHarvestInfo
import io.reactivex.Completable
import io.reactivex.Observable

class HarvestRequestFilter(val useCase: HarvestDataUseCase, val params: DataHarvestInfo) :
    Function1<List<String>, Completable> {

    override fun invoke(list: List<String>): Completable {
        return Observable.just(params)
            .filter(RuleNameMatcher(list))
            .flatMapCompletable(HarvestDataFunction(useCase.repository))
    }

}
