/*
 * Loyalty view callbacks for the home, points history, rewards and barcode views, a loaded Loyalty
 * card, and an error state.
 */
package app.household.navigation

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

interface LoyaltyView : HouseholdMessageView {
    fun showLoyaltyHome()
    fun showPointsHistory()
    fun showRewards()
    fun showBarcode()
    fun showLoyaltyCard(loyaltyData: Loyalty)
    fun showLoyaltyError()
}
