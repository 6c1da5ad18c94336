/*
 * Contract for moving around the home area: opening detail, settings and points screens, going
 * back, popping to root, refreshing and switching tabs. HomeNavigator implements it over a tab
 * router and an app-wide router.
 */
package app.navigation13

import app.navigation16.LinkNavigation
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

interface HomeNavigation {

    fun openExternalPage(routerTag: String?, navigationScreen: String?)

    fun openPeriodHistory(period: String)

    fun navigateBack()

    fun popToRoot()

    fun openSettings()

    fun setLoyaltyAvailable(loyaltyAvailable: Boolean)

    fun refreshHome()

    fun openOrders()

    fun openAccessBenefits()

    fun openPersonalInfo()

    fun openHomeSection()

    fun openPointsDashboard()

    /**
     * The defaults are declared here, so callers going through the interface get a cleared back
     * stack and no link unless they pass other values.
     */
    fun openHomeTab(clearBackStack: Boolean = true, linkNavigation: LinkNavigation? = null)

    fun openCouponDetails(errorDeliveryId: Int?, forceSelectService: Boolean)

    fun openBenefits()

    fun openHelpCentre()

    fun openLoyaltyDetails(loyalty: Loyalty?)

    fun openTelvivia(loyalty: Loyalty?, telviviaUrl: String)

    fun openPointsHistory(initialPointsHistoryState: String)

    fun openNotifications(isFromOnBoarding: Boolean)

    fun switchTab(tab: String)

    fun openFaq()

    fun openProductPage(productId: String?)

    fun openRatingDialog()

    fun openLink(link: String, title: String)
}
