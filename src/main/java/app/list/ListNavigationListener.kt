/*
 * Callbacks a list screen uses to go to the next link, open a URL, or add marker items, with
 * optional navigation and analytics data.
 */
package app.list

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import parcel.MarkerParcelable

interface ListNavigationListener {
    fun navigateNext(
            navigationData: LinkNavigation?,
            analyticsData: ObneTiaData?
    )

    fun openLink(url: String)

    fun addToList(
            items: MarkerParcelable?,
            navigationData: LinkNavigation?,
            analyticsData: ObneTiaData?
    )
}
