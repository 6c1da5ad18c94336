/*
 * On invocation, asks the view model's loyaltyNavigator to open a navigation tab with a
 * NavigationStrategy built from the LOYALTY key.
 */
package loyalty.link2

import kotlin.jvm.internal.Lambda
import navigation.strategy.NavigationStrategy

class LoyaltyLinkClickHandler(
    viewModel: LoyaltyLinkViewModel
) :
    Lambda<Unit>(0),
    Function0<Unit> {

    val viewModel = viewModel

    override fun invoke(): Unit {
        this.viewModel.loyaltyNavigator.openNavigationTab(
            NavigationStrategy(
                "LOYALTY",
                ""
            )
        )

    }
}
