/*
 * Builds the Intent that starts HomeActivity. The constructor gathers a page name, an integer
 * action and several flags and payloads, and createIntent copies each of them into an extra under
 * a fixed key from the companion. Every extra is written on every call, so the receiver always
 * finds each key, holding the default when the caller passed nothing. Changing a key string here
 * needs the same change wherever these extras are read.
 */
package app.navigation13

import android.content.Context
import android.content.Intent
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.home.HomeActivity

/**
 * By default the screen opens page "Home" with action -1 and every Boolean flag false, and carries
 * no deep link or list data.
 */
class HomeActivityScreen(
    private val page: String = PAGE_DEFAULT,
    private val action: Int = -1,
    private val isLogoutNeeded: Boolean? = false,
    private val showRateApp: Boolean = false,
    private val showOrderSurvey: Boolean = false,
    private val updateLocalCheckoutData: Boolean = false,
    private val showTimeslotReservedSnackBar: Boolean = false,
    private val deeplinkNextScreen: LinkNavigation? = null,
    private val isWelcomeSkipped: Boolean = false,
    private val isBurnPartnersTab: Boolean = false,
    private val addToListData: ObneTiaData? = null
) : FragmentScreen() {

    override fun createIntent(context: Context) = Intent(context, HomeActivity::class.java).apply {
        action = Intent.ACTION_MAIN
        // Together these flags clear the existing task, so HomeActivity starts as the root of a
        // new task and drops any screens behind it.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(FRAGMENT_KEY, page)
        putExtra(IS_LOGOUT_NEEDED_KEY, isLogoutNeeded)
        // The qualifier is required. Inside apply, a bare action means the Intent's own action,
        // already set to ACTION_MAIN, not this screen's integer.
        putExtra(ACTION_KEY, this@HomeActivityScreen.action)
        putExtra(SHOW_RATE_APP_KEY, showRateApp)
        putExtra(SHOW_ORDER_SURVEY_KEY, showOrderSurvey)
        putExtra(UPDATE_LOCAL_CHECKOUT_DATA, updateLocalCheckoutData)
        putExtra(SHOW_TIMESLOT_RESERVED_MESSAGE, showTimeslotReservedSnackBar)
        putExtra(
            DEEPLINK_NEXT_SCREEN_KEY,
            deeplinkNextScreen
        )
        putExtra(IS_WELCOME_SKIPPED_KEY, isWelcomeSkipped)
        putExtra(IS_BURN_PARTNERS_TAB_KEY, isBurnPartnersTab)
        putExtra(ADD_TO_LIST_ANALYTICS_DATA_KEY, addToListData)
    }

    private companion object {
        const val PAGE_DEFAULT = "Home"
        private const val FRAGMENT_KEY = "be.dralera.my.navigator.fragment.key"
        private const val IS_LOGOUT_NEEDED_KEY = "be.dralera.my.navigator.is.logout.needed.key"
        private const val ACTION_KEY = "be.dralera.debug.navigator.home.action"
        private const val SHOW_RATE_APP_KEY = "be.dralera.debug.show.rate.app"
        private const val SHOW_ORDER_SURVEY_KEY = "be.dralera.debug.show.order.survey"
        private const val UPDATE_LOCAL_CHECKOUT_DATA = "be.dralera.debug.update.local.checkout.data"
        private const val SHOW_TIMESLOT_RESERVED_MESSAGE = "be.dralera.my.show.snack.bar.timeslot.reserved"
        private const val DEEPLINK_NEXT_SCREEN_KEY = "be.dralera.core.module.navigator.home.deeplink.next.screen"
        private const val IS_WELCOME_SKIPPED_KEY = "be.dralera.core.module.navigator.home.is.welcome.skipped.key"
        private const val IS_BURN_PARTNERS_TAB_KEY = "be.dralera.core.module.navigator.home.is.burn.partners.tab.key"
        private const val ADD_TO_LIST_ANALYTICS_DATA_KEY = "be.dralera.my.home.activity.addToListData"
    }
}
