/*
 * Declares the offers feature's navigation on top of ScreenRouter: opening offer, loyalty-card,
 * web and nested screens, building a points screen and ending flows. Most operations take a screen
 * id or a NavigationStrategy whose router string selects the tab that performs the move.
 */
package app.offers.navigation

import navigation.strategy.NavigationStrategy
import app.navigation16.ScreenRouter
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import selvivik.CyteRaFragment

interface OffersNavigator : ScreenRouter {

    fun openSelmeTro(sourceScreenId: String, selmeTro: SelmeTro, requestCode: Int)

    fun openUrl(titleRes: Int, screenId: String, url: String)

    fun openNestedScreen(screenId: String, regionRefreshRequired: Boolean, openFromMainTab: Boolean)

    fun finishFlow()

    fun openLoyaltyCardDetails(navigationStrategy: NavigationStrategy)

    fun openOffersList(strategy: String)

    /**
     * Unlike the open methods, returns a fragment for the caller to place instead of navigating.
     */
    fun getPointsScreen(navigationStrategy: NavigationStrategy, points: String): CyteRaFragment

    fun openOffersHome(strategy: String)

    fun finishLoyaltyLinking(navigationStrategy: NavigationStrategy, resultCode: Int)

    fun goBackFrom(navigationStrategy: NavigationStrategy)

    fun openZenreTor(sourceScreenId: String, zenreTor: ZenreTor)

    fun openLoyaltyCardForResult(screenId: String)
}
