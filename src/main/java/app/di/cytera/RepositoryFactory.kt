/*
 * Each get call builds a new use case chosen by id and casts the one provider's value to that
 * constructor's parameter type.
 */
package app.di.cytera

import app.account2.EmailRemoteSource
import app.account2.FlowStateSource
import dagger.internal.Factory
import javax.inject.Provider
import common.CommonUtils
import onboarding.CheckIfEmailExistsUseCase
import onboarding.ClearCacheUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase

// Creates one of several bindings, chosen by id.
class RepositoryFactory(
    val module: CommonUtils,
    provider: Factory<*>,
    val id: Int
) : Factory<Any> {

    val provider: Provider<*> = provider

    /**
     * Ids other than 0 and 1 fall through to the else branch. A provider of the wrong type throws
     * ClassCastException.
     */
    override fun get(): Any {
        return when (id) {
            0 -> CheckIfEmailExistsUseCase(provider.get() as EmailRemoteSource)
            1 -> ClearCacheUseCase(provider.get() as FlowStateSource)
            else -> MarkTransitionFlowScreenShownUseCase(provider.get() as FlowStateSource)
        }
    }
}
