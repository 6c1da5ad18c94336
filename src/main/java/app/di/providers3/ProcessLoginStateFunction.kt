/*
 * Reads the current feature-toggle value, which ReleaseIbizaFlow, built with the input flag, maps
 * to the result; the receiver must be an AppStartupController or the cast throws.
 */
package app.di.providers3

import io.reactivex.Single
import singletons.SingletonT

internal class ProcessLoginStateFunction(private val receiver: LaunchInteractor) : (Boolean) -> Single<Boolean> {
    override fun invoke(p0: Boolean): Single<Boolean> {
        val stateHolder = receiver as AppStartupController
        val loginState: Single<Boolean> = stateHolder.getCurrentFeatureToggleValueUseCase.execute(SingletonT)
        val mapper = ReleaseIbizaFlow(stateHolder, p0)
        return loginState.flatMap { mapper(it) }
    }
}
