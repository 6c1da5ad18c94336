/*
 * Dagger factory that serves three use cases from three different modules, chosen by kind. Each
 * branch casts the untyped module to its own type, then casts the three providers' values, in
 * order, to that binding's parameters. Any kind other than 0 or 1 falls through to the SharedUtils
 * branch.
 */
package app.di14

import app.account.UserRepository
import app.account2.FlowStateSource
import common.CommonUtils
import app.checkout.DefaultRedirectionRule
import app.di.providers2.LoginStore
import app.inject.instances.ContentMatcher
import app.nutriscore.ProductMapperBundle
import app.callables2.ConfigurationRepository
import app.perf.log.SharedUtils
import app.presenters.NutriScoreRepository
import app.welcome.module.WelcomeModule
import checkout3.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * module is typed Any because the branches need CommonUtils, WelcomeModule or SharedUtils. It must
 * match the kind's branch, or get() throws ClassCastException.
 */
class CheckoutRepositoryFactory<T : Any>(
    private val module: Any,
    private val firstProvider: Provider<T>,
    private val secondProvider: Provider<T>,
    private val thirdProvider: Provider<T>,
    private val kind: Int,
) : Factory<T> {
    // kind selects both the module type and the binding it provides
    override fun get(): T =
        when (kind) {
            0 ->
                (module as CommonUtils).provideDeepRedirectionUseCase(
                    firstProvider.get() as ContentMatcher,
                    secondProvider.get() as DefaultRedirectionRule,
                    thirdProvider.get() as CheckoutService,
                )

            // For kind 1, firstProvider must yield a FlowStateSource, secondProvider a
            // UserRepository and thirdProvider a LoginStore.
            1 ->
                (module as WelcomeModule).provideWelcomeFlowUseCase(
                    firstProvider.get() as FlowStateSource,
                    secondProvider.get() as UserRepository,
                    thirdProvider.get() as LoginStore,
                )

            else ->
                (module as SharedUtils).provideLoadAlternativesUseCase(
                    firstProvider.get() as NutriScoreRepository,
                    secondProvider.get() as ConfigurationRepository,
                    thirdProvider.get() as ProductMapperBundle,
                )
        } as T
}
