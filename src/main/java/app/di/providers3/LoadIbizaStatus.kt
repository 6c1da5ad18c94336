/*
 * Picks the start screen. With Ibiza off it emits Home2; with it on, it reads the skipped and
 * finished transition flags together and lets ResolveCartScreen choose.
 */
package app.di.providers3

import app.navigation16.Home2
import app.navigation16.LinkNavigation
import io.reactivex.Single
import io.reactivex.functions.BiFunction

internal class LoadIbizaStatus(private val viewModel: AppStartupController) : (Boolean) -> Single<LinkNavigation> {
    override fun invoke(isIbiza: Boolean): Single<LinkNavigation> =
        if (isIbiza) viewModel.run {
            // zip fails if either read fails; for example, (false, false) leads to the transition
            // flow screen.
            Single.zip(
                getIsTransitionFlowSkippedUseCase.execute(null),
                getIsTransitionFlowFinishedUseCase.execute(null),
                BiFunction { skipped: Boolean, finished: Boolean -> Pair(skipped, finished) },
            )
                .flatMap(ResolveCartScreen(this))
        }
        else Single.just<LinkNavigation>(Home2())
}
