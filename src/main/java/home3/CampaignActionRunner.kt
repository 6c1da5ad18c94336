/*
 * Reports the screen result for the captured key and profile-completion step to the view model's
 * step navigation, then tracks a home-screen analytics event built from two fixed numbers.
 */
package home3

import analytics.events2.HomeScreenTrackedEvent
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep

class CampaignActionRunner(
    private val viewModel: ProfileCompletionViewModel,
    private val key: String,
    private val step: ProfileCompletionStep,
) : Function0<Unit> {
    override fun invoke() {
      with(viewModel) {
        stepNavigation.onScreenResult(key, step)
        analyticsTracker.execute(HomeScreenTrackedEvent(25, 0), null)
      }
    }
}
