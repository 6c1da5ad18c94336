/*
 * Implements ListNavigationListener by turning each list event into a navigation request on the
 * injected WebNavigator. Item navigation and add-to-list go through openItemMaybeModal with
 * animate set, and links go through showItemReplacing.
 */
package analytics2

import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import app.navigation16.LinkNavigation
import listactions.AddToListAction
import listitems.ListNavigationItem
import app.list.ListNavigationListener
import parcel.MarkerParcelable
import pelmeto.WebNavigator
import app.di.switching.PlacesAutoCompleteIntent

class AnalyticsReporter @Inject constructor(
    val analytics: WebNavigator
) : ListNavigationListener {

    override fun navigateNext(linkNavigation: LinkNavigation, obneTiaData: ObneTiaData) {
        analytics.openItemMaybeModal(
            item = ListNavigationItem(
                linkNavigation = linkNavigation,
                obneTiaData = obneTiaData,
                1
            ),
            animate = true
        )
    }

    override fun openLink(link: String) {
        // Unlike the other two methods, this one calls showItemReplacing rather than
        // openItemMaybeModal.
        analytics.showItemReplacing(
            PlacesAutoCompleteIntent(
                url = link,
                hasToolbar = true
            ),
            671
        )
    }

    override fun addToList(
        plu: MarkerParcelable,
        linkNavigation: LinkNavigation,
        obneTiaData: ObneTiaData
    ) {
        // The plu, linkNavigation and obneTiaData arguments are wrapped unchanged in an
        // AddToListAction.
        analytics.openItemMaybeModal(
            AddToListAction(
                false,
                plu = plu,
                linkNavigation = linkNavigation,
                obneTiaData = obneTiaData
            ),
            animate = true
        )
    }
}
