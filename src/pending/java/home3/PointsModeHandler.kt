/*
 * Shows the loyalty onboarding action result only for the values 1 or 2; null and any other value
 * are ignored.
 */
package home3

import app.functions.Function1
import app.navigation16.LinkNavigation

class PointsModeHandler(private val viewModel: HomeViewModel, private val burnState: LinkNavigation) : Function1<Int?, Unit> {
    override operator fun invoke(v: Int?) {
        if (v == 2 || v == 1) {
            viewModel.loyaltyOnboardingNavigation.showActionResult(v, burnState)
        }
    }
}
