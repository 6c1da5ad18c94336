/*
 * Handles a submitted email during profile completion. A null or empty email only reports the
 * current step as shown again. A non-empty email tracks a verify-email click and a loyalty event,
 * then runs the transition-flow use case with the email and the onDone callback.
 */
package home3

import analytics.events2.LoyaltyTrackedEvent
import app.clickevents.VerifyEmailClickEvent
import app.navigation16.ProfileCompletionNavigator
import utils.StringUtils

class SearchSubmitHandler(private val presenter: ProfileCompletionViewModel, private val navigation: ProfileCompletionNavigator.ProfileCompletionStep, private val onDone: Function0<Unit>) :
    Function1<String, Unit> {

    override fun invoke(email: String) {
        if (StringUtils.isNullOrEmpty(email)) {
            // No analytics are sent on this path.
            presenter.stepNavigation.onScreenShown(navigation)
        } else {
            val event = VerifyEmailClickEvent()
            presenter.analyticsTracker.execute(event, null)
            presenter.analyticsTracker.execute(LoyaltyTrackedEvent(23, 0), null)
            ProfileStepErrorRunner(presenter, email, navigation)
            GetIsTransitionFlowFinishedUseCase(presenter, email, onDone).invoke()
        }
    }
}
