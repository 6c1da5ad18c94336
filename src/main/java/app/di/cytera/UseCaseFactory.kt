/*
 * Each get call builds one of two use cases by id from three providers and casts each value to the
 * matching constructor parameter.
 */
package app.di.cytera

import app.account.UserRepository
import app.account2.EmailRemoteSource
import app.account2.FlowStateSource
import app.di.providers2.LoginStore
import dagger.internal.Factory
import javax.inject.Provider
import common.CommonUtils
import onboarding.CheckIfUidExistsUseCase
import onboarding.NavigationUseCase
import product.mapping.ItemMapper
import welcome2.ServerErrorMessageResolver
import dagger.internal.Provider as DaggerProvider

// Creates one of several bindings, chosen by id.
class UseCaseFactory(
    val module: CommonUtils,
    firstProvider: DaggerProvider<*>,
    secondProvider: DaggerProvider<*>,
    thirdProvider: DaggerProvider<*>,
    val id: Int
) : Factory<Any> {

    /**
     * Both branches use the same three providers, so their order and types must match the id. Id 0
     * expects EmailRemoteSource, ItemMapper and ServerErrorMessageResolver.
     */
    val firstProvider: Provider<*> = firstProvider
    val secondProvider: Provider<*> = secondProvider
    val thirdProvider: Provider<*> = thirdProvider

    override fun get(): Any {
        // Any id other than 0 builds a NavigationUseCase, which expects FlowStateSource,
        // UserRepository and LoginStore in that order. A mismatch throws ClassCastException.
        return when (id) {
            0 -> CheckIfUidExistsUseCase(
                firstProvider.get() as EmailRemoteSource,
                secondProvider.get() as ItemMapper,
                thirdProvider.get() as ServerErrorMessageResolver
            )
            else -> NavigationUseCase(
                firstProvider.get() as FlowStateSource,
                secondProvider.get() as UserRepository,
                thirdProvider.get() as LoginStore
            )
        }
    }
}
