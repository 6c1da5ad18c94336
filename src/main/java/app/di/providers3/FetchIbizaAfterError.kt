/*
 * Recovers from any error by ignoring it and reading the current feature toggle, whose value
 * LoadIbizaStatus then turns into a navigation target.
 */
package app.di.providers3

import app.navigation16.LinkNavigation
import io.reactivex.Single
import singletons.SingletonT

internal class FetchIbizaAfterError(private val viewModel: AppStartupController) : (Throwable) -> Single<LinkNavigation> {
    override fun invoke(it: Throwable): Single<LinkNavigation> =
        viewModel.getCurrentFeatureToggleValueUseCase.execute(SingletonT).flatMap(LoadIbizaStatus(viewModel))
}
