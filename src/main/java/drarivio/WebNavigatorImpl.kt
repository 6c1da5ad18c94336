/*
 * Implements WebNavigator by putting the title resource and the URL into IbizaWebViewIntentArgs
 * and handing them to the app router.
 */
package drarivio

import androidx.annotation.StringRes
import app.webview2.IbizaWebViewIntentArgs
import javax.inject.Inject
import pelmeto.WebNavigator as AppRouter

class WebNavigatorImpl @Inject constructor(
    private val appRouter: AppRouter
) : WebNavigator {

    override fun openPage(
        @StringRes titleRes: Int,
        url: String
    ) {
        val args =
            IbizaWebViewIntentArgs(
                titleRes = titleRes,
                url = url,
                theme = 2
            )
        // Every page opened here is shown as a modal, with the theme fixed in the args above.
        appRouter.openItemMaybeModal(args, isModal = true)
    }
}
