/*
 * Turns the Ibiza flag into the boolean for the next step. When a release check finds the
 * release-happened preference unset, it logs out first.
 */
package app.di.providers3

import app.params.Params
import io.reactivex.Single

internal class ReleaseIbizaFlow(
    private val viewModel: AppStartupController,
    private val shouldCheckRelease: Boolean
) : (Boolean) -> Single<Boolean> {
    override fun invoke(ibizaEnabled: Boolean) =
        if (ibizaEnabled) {
            // Every enabled path runs PublishIbizaFlag. For example, a check with the preference
            // unset logs out without opening login, resets the transition flow and emits false.
            viewModel.run {
                (if (shouldCheckRelease)
                    when {
                        !localStorage.getBoolean("be.dralera.my.ibiza.release.happened", false) ->
                            logoutUseCase.execute(Params(shouldOpenLogin = false))
                                .andThen(resetTransitionFlowUseCase.execute(null))
                                .andThen(Single.just(false))
                        else ->
                            Single.just(shouldCheckRelease)
                    }
                else Single.just(shouldCheckRelease))
                    .flatMap(PublishIbizaFlag(this))
            }
        } else {
            Single.just(shouldCheckRelease)
        }
}
