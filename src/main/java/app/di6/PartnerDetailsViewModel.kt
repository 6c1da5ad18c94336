/*
 * Declares a contract that exposes one configuration cache and four router implementations to
 * whatever holds an implementation.
 */
package app.di6

import app.callables2.ConfigurationRepository
import nav.routing.HealthRouterImpl
import nav.routing.HomeRouterImpl
import nav.routing.RecipesRouterImpl
import nav.routing.ShopRouterImpl

interface PartnerDetailsViewModel {

    val copyState:ConfigurationRepository.ConfigurationCache
    val offer: HealthRouterImpl
    val navigation: ShopRouterImpl
    val recipesRouter: RecipesRouterImpl
    val links: HomeRouterImpl
}
