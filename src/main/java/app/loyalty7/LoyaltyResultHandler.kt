/*
 * Picks where to go once a Loyalty result arrives: the strategy's tab when its router passes
 * isNotNullOrBlank, otherwise the program screen for that result with forceRefresh passed through.
 */
package app.loyalty7

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import extensions.isNotNullOrBlank
import navigation.strategy.NavigationStrategy

class LoyaltyResultHandler(
    private val card: NavigationStrategy?,
    private val viewModel: LoyaltyCardViewModel,
    private val forceRefresh: Boolean
) : (Loyalty) -> Unit {

    override fun invoke(result: Loyalty) {
        if (card?.router.isNotNullOrBlank()) {
            // let unwraps the nullable strategy so openNavigationTab gets a non-null value.
            card?.let {
                viewModel.loyaltyNavigator.openNavigationTab(it)
            }
        } else {
            viewModel.loyaltyNavigator.navigateToProgram(result, forceRefresh = forceRefresh)
        }
    }
}
