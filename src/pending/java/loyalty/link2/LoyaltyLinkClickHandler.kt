package loyalty.link2

import kotlin.jvm.internal.Lambda
import navigation.strategy.NavigationStrategy

class LoyaltyLinkClickHandler(
    viewModel: LoyaltyLinkViewModel
) :
    Lambda<Any>(0),
    Function0<Any> {

    val viewModel = viewModel

    override fun invoke(): Any {
        // Sends the loyalty navigator a LOYALTY strategy; the result is always Unit.
        this.viewModel.loyaltyNavigator.openNavigationTab(
            NavigationStrategy(
                "LOYALTY",
                ""
            )
        )
        return Unit
    }
}
