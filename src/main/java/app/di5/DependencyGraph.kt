/*
 * Declares accessors that each hand out one dependency, covering navigators, presenters,
 * repositories, a configuration cache and a reader from several modules. The accessor names do not
 * describe the returned types, so callers should choose an accessor by its return type; for
 * example, getDatabase returns a LoyaltyBenefitsProvider and getLogger returns a BooleanReader.
 */
package app.di5

import app.home.navigation2.HomeNavigatorImpl
import app.offers.navigation.OffersNavigatorImpl
import app.lists.ListsPresenter
import app.lists.ListsDialogPresenter
import app.userprefs.LoadSelroRelUseCase
import app.cytera.impl.ZenreTorRepository
import app.callables2.ConfigurationRepository
import authorization.AuthCache
import benefits2.LoyaltyBenefitsProvider
import cart2.ProposePackageDataProcessor
import resources.BooleanReader

interface DependencyGraph {
    fun getDatabase(): LoyaltyBenefitsProvider
    fun getPreferences(): ZenreTorRepository
    fun getLoadSelroRelUseCase(): LoadSelroRelUseCase
    fun getAuthCache(): AuthCache
    fun getRouter(): OffersNavigatorImpl
    fun getDispatchers(): HomeNavigatorImpl
    fun getLogger(): BooleanReader
    fun getTracker(): ListsDialogPresenter
    fun getAnalytics(): ListsPresenter
    fun getConverterFactory(): ConfigurationRepository.ConfigurationCache
    fun getSessionManager(): ProposePackageDataProcessor
}
