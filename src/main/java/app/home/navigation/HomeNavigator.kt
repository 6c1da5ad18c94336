package app.home.navigation

import app.navigation16.ScreenRouter
import app.receipts2.DigitalReceipt

interface HomeNavigator : ScreenRouter {
    fun openDeepLink(digitalReceipt: DigitalReceipt)
    fun openDashboard()
    fun openSupportCall(supportPhoneNumber: String)
    fun openSupportCallScreen(supportPhoneNumber: String)
    fun openWebPage(titleRes: Int, url: String)
    fun selectHomeTab()
    fun resetToHome()
    /**
     * Closes the flow that the current screen is the root of.
     */
    fun closeRootScreen()
    /**
     * Selects which of the two routers later navigation calls go through.
     */
    fun setUseLocalRouter(value: Boolean)
}
