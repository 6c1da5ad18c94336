/*
 * Declares the navigation actions the list feature needs: dialing support, opening links, items or
 * the add-to-list flow, and a confirmation dialog whose positive action is passed in as a
 * callback.
 */
package listnavigation

import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation

interface ListNavigator {
    fun dialSupport(supportPhoneNumber: String)
    fun openLink(data: LinkNavigation?, obneTiaData: ObneTiaData?)
    fun openListItem(id: Int, data: LinkNavigation?, obneTiaData: ObneTiaData?)
    fun openAddToList(
        data: LinkNavigation,
        obneTiaData: ObneTiaData,
    )

    fun showConfirmDialog(
        titleRes: Int?,
        messageRes: Int?,
        positiveButtonRes: Int,
        negativeButtonRes: Int,
        isCancelable: Boolean,
        onPositiveButtonClick: () -> Unit,
    )
}
