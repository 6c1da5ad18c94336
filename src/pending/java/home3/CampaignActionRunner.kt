package home3

import events.ProfileCompletionTrackedEvent
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep

class CampaignActionRunner(
    private val viewModel: ProfileCompletionViewModel,
    private val key: String,
    private val step: ProfileCompletionStep,
) : Function0<Unit> {
    override fun invoke() {
      with(viewModel) {
        // Shows the step details first, then tracks the event with fixed arguments 25 and 0.
        stepNavigation.showStepDetails(key, step)
        analyticsTracker.execute(ProfileCompletionTrackedEvent(25, 0), null)
      }
    }
}
