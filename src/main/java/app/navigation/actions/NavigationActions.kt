/*
 * Declares the navigation requests a screen can make: dialling support, opening screens with link
 * and analytics data, closing, a confirm dialog, a web link and a retry screen.
 * NavigationActionsImpl maps each request onto the router.
 */
package app.navigation.actions

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData

interface NavigationActions {
    fun dialSupport(supportPhoneNumber: String)
    fun navigateWithAnalytics(linkNavigation: LinkNavigation?, addToListData: ObneTiaData?)
    fun navigateWithIndexAnalytics(
        index: Int,
        linkNavigation: LinkNavigation?,
        addToListData: ObneTiaData?
    )

    fun close()
    fun showDialog(
        title: Int?,
        message: Int?,
        positiveButtonText: Int,
        negativeButtonText: Int,
        cancelable: Boolean,
        positiveClick: () -> Unit
    )

    fun openWebLink(link: String?)
    fun navigateToDetails(linkNavigation: LinkNavigation?, addToListData: ObneTiaData?)
    fun showRetryScreen()
}
