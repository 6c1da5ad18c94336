/*
 * Reports an error for the captured key and profile-completion step to the view model's step
 * navigation through onScreenError.
 */
package home3

import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep

class ProfileStepErrorRunner(
    private val viewModel: ProfileCompletionViewModel,
    private val key: String,
    private val step: ProfileCompletionStep,
) : Function0<Unit> {
    override fun invoke() {
      viewModel.stepNavigation.onScreenError(key, step)
    }
}
