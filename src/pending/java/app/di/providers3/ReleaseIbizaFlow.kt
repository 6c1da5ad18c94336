package app.di.providers3

import app.auth.LogoutParams
import app.di.resolve
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

internal class ReleaseIbizaFlow(
    private val viewModel: AppStartupController,
    private val shouldCheckRelease: Boolean
) : (Boolean) -> Any {
    override fun invoke(ibizaEnabled: Boolean) =
        if (ibizaEnabled) {
            // Every Ibiza-enabled path ends in PublishIbizaFlag.
            viewModel.run {
                (if (shouldCheckRelease)
                    when {
                        // While the release flag is unset, logs out silently and resets the
                        // transition flow, then emits false.
                        !localStorage.getBoolean("be.dralera.my.ibiza.release.happened", false) ->
                            logoutUseCase.execute(LogoutParams(silent = true))
                                .andThen(resolve<CompletableSource>(resetTransitionFlowUseCase))
                                .andThen(Single.just(false))
                        else ->
                            Single.just(shouldCheckRelease)
                    }
                else Single.just(shouldCheckRelease))
                    .flatMap(PublishIbizaFlag(this))
            }
        } else {
            // With Ibiza off, skips PublishIbizaFlag and emits shouldCheckRelease unchanged.
            Single.just(shouldCheckRelease)
        }
}
