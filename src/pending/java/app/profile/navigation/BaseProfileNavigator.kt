package app.profile.navigation

import app.household.navigation.HouseholdScreenNavigator
import app.webview2.IbizaWebViewIntentArgs

abstract class BaseProfileNavigator : HouseholdScreenNavigator {

    /**
     * Every profile navigator opens web pages this way. The router comes from the subclass's
     * getNavigator().
     */
    override fun showMessage(titleRes: Int, url: String) {
        getNavigator().openOverlay(
            IbizaWebViewIntentArgs(
                url = url,
                titleRes = titleRes,
                theme = 3
            ),
            true
        )
    }
}
