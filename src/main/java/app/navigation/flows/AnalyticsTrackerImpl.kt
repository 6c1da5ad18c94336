/*
 * Implements AnalyticsTracker as router navigation. trackScreen resets the stack to a
 * HomeActivityScreen for the given screen name. trackNavigation pushes a CardFragmentScreen built
 * from the link and analytics data, and trackAction pushes a WelsaVanFactory built from the same
 * values.
 */
package app.navigation.flows

import app.feature.welsavan.WelsaVanFactory
import app.navigation.actions.CardFragmentScreen
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import pelmeto.WebNavigator
import accountnavigation.AnalyticsTracker

class AnalyticsTrackerImpl @Inject constructor(private val router: WebNavigator) : AnalyticsTracker {

    override fun trackScreen(nextScreen: String, addToListData: ObneTiaData?) {
        router.resetToItem(HomeActivityScreen(nextScreen, addToListData = addToListData))
    }

    override fun trackNavigation(linkNavigation: LinkNavigation?, addToListData: ObneTiaData?) {
        router.openItemMaybeModal(CardFragmentScreen(linkNavigation, addToListData), true)
    }

    /**
     * Unlike trackNavigation, this method requires a non-null linkNavigation.
     */
    override fun trackAction(linkNavigation: LinkNavigation, addToListData: ObneTiaData?) {
        router.openItemMaybeModal(WelsaVanFactory(linkNavigation, addToListData), true)
    }
}
