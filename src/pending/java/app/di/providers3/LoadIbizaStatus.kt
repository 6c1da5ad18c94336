package app.di.providers3

import app.di.resolve
import app.navigation16.Home2
import app.util.zipToPair
import io.reactivex.rxjava3.core.Single

internal class LoadIbizaStatus(private val viewModel: AppStartupController) : (Boolean) -> Single<Any> {
    /**
     * A non-Ibiza build goes straight to Home2.
     */
    override fun invoke(isIbiza: Boolean): Single<Any> =
        if (isIbiza) viewModel.run {
            // Zipped, so both use cases must succeed. If either fails, the whole Single fails.
            zipToPair(resolve<Single<Boolean>>(shortcutsUseCase), resolve<Single<Boolean>>(getCanaryModeUseCase))
                .flatMap(ResolveCartScreen(this))
        }
        else Single.just(Home2())
}
