package loyaltyparams

import app.loyalty.navigation.LoyaltyNavigator

/**
 * Opens the loyalty screen on the stack of the tab that params names.
 */
fun LoyaltyNavigator.openLoyalty(params: LoyaltyLaunchParams) {
    openLoyaltyTab(params.routerTag)
}
