/*
 * Each get call picks one binding by id and passes it the one provider's value, cast to the type
 * that branch expects.
 */
package app.di.cytera

import app.account2.AccountFlowRepository
import app.account2.FlowStateSource
import app.storage.KeyValueStorage
import authentication2.UidExistsApi
import dagger.internal.Factory
import javax.inject.Provider
import common.CommonUtils
import onboarding.ResetTransitionFlowUseCase
import retrofit2.Retrofit
import dagger.internal.Provider as DaggerProvider

// Creates one of several bindings, chosen by id.
class ServiceFactory(
    val module: CommonUtils,
    provider: DaggerProvider<*>,
    val id: Int
) : Factory<Any> {

    val provider: Provider<*> = provider

    /**
     * Any id other than 0 or 1 yields a ResetTransitionFlowUseCase.
     */
    override fun get(): Any {
        return when (id) {
            // Retrofit generates a new UidExistsApi implementation from the provided Retrofit
            // instance on every call.
            0 -> (provider.get() as Retrofit).create(UidExistsApi::class.java)
            1 -> AccountFlowRepository(provider.get() as KeyValueStorage)
            else -> ResetTransitionFlowUseCase(provider.get() as FlowStateSource)
        }
    }
}
