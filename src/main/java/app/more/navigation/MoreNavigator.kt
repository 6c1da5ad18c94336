package app.more.navigation

import app.navigation16.ScreenRouter
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

/**
 * Navigation entry points for the More tab. Implementations also supply the router through
 * ScreenRouter.
 */
interface MoreNavigator : ScreenRouter {
    fun trackListsTab()

    fun trackPointsTab()

    fun trackOffersEvent()

    fun openOffersOverview(offerEnabled: Boolean, overviewEnabled: Boolean)

    fun openPayments()

    fun openProfile(loyalty: Loyalty)

    fun openHistory()

    fun openSettings()

    fun openReceipts()

    fun openAbout()

    fun openFaq()

    fun openCompanion()

    fun openLanguage()

    fun openTerms()

    fun openPrivacy()

    fun openCoupons()

    fun openCards()

    fun openDeepLink(routerTag: String)

    fun openDeals()

    fun openSearch()

    fun openWallet()

    fun openCustomerService(origin: String?)

    /** The signed-in user's account details screen. */
    fun openAccount()

    /**
     * The delivery method (service) step of the time slot flow; forceGoToSelectService skips the
     * current selection and goes straight to picking a service.
     */
    fun openDeliveryMethodSelection(forceGoToSelectService: Boolean = false, timeSlotType: Int? = null) =
        openForResult(forceGoToSelectService, null, timeSlotType)

    /**
     * deliveryType has no default, so callers must always pass it, even as null.
     */
    fun openForResult(
        forceGoToSelectService: Boolean = false,
        deliveryType: String?,
        timeSlotType: Int? = null
    )
}
