/*
 * Runs the dispatch-type check with no parameter and pairs each result with the incoming flag: the
 * flag becomes isNeedLaunch and the check result becomes isDispatchTypeEmpty.
 */
package listdetails

import io.reactivex.Observable

class LaunchFlowMapper(private val interactor: ListDetailsUseCases) : (Boolean) -> Observable<ListDetailsUseCases.TimeslotState> {

    override fun invoke(t: Boolean): Observable<ListDetailsUseCases.TimeslotState> {
        return interactor.checkDispatchEmptyTypeUseCase
            .execute(null)
            .toObservable()
            .map { ListDetailsUseCases.TimeslotState(isNeedLaunch = t, isDispatchTypeEmpty = it) }
    }
}
