/*
 * Runs the dispatch-empty-type check use case as an Observable and maps each emission through a
 * DispatchLaunchState built from the isNeedLaunch flag.
 */
package home2

import io.reactivex.Observable
import utils.StringUtils

class LaunchStateMapper(private val viewModel: HomeViewModel) : (Boolean) -> Observable<*> {
    override fun invoke(isNeedLaunch: Boolean): Observable<*> =
        StringUtils.execute(viewModel.checkDispatchEmptyTypeUseCase).toObservable()
            .map(DispatchLaunchState(isNeedLaunch))
}
