/*
 * Base for the Profile tab's navigators: router, dismiss and showMessage all go through
 * getNavigator, which each subclass supplies.
 */
package app.profile.navigation

import app.household.navigation.HouseholdMessageView
import app.webview2.IbizaWebViewIntentArgs
import pelmeto.WebNavigator

abstract class BaseProfileNavigator : HouseholdMessageView {

    /** The Profile tab's router, on which every profile navigator opens its screens. */
    abstract fun getNavigator(): WebNavigator

    override val router: WebNavigator
        get() = getNavigator()

    override fun dismiss() = getNavigator().navigateBack()

    override fun showMessage(titleRes: Int, url: String?) {
        // A null url becomes an empty string before it reaches the web view arguments.
        getNavigator().openItem(
            IbizaWebViewIntentArgs(
                url = url.orEmpty(),
                titleRes = titleRes,
                theme = 3
            ),
            true
        )
    }
}
