/*
 * Picks the next screen from a card validation result and passes the view model's link and
 * analytics data along.
 */
package loyalty.card

import app.loyalty14.LoyaltyValidationV2

class NavigateToNextScreenFunction(private val viewModel: CardViewModel) :
	(LoyaltyValidationV2) -> Unit {
	
	override fun invoke(p1: LoyaltyValidationV2) {
		val navigation = viewModel.navigation
		val linkNavigation = viewModel.linkNavigation
		val addToListData = viewModel.addToListData
		val transferPointsEnable = p1.transferPointsEnable
		// Indexed navigation with the transferred value runs when transfer is disabled or already
		// done. Only an enabled transfer that has not yet been done takes the plain analytics
		// navigation.
		if (!transferPointsEnable || p1.pointsTransferred) {
			val pointsTransferredValue = p1.pointsTransferredValue
			navigation.navigateWithIndexAnalytics(pointsTransferredValue, linkNavigation, addToListData)
		
		} else {
			navigation.navigateWithAnalytics(linkNavigation, addToListData)
		}
	}
	
	
}
