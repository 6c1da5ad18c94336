package home3

import app.navigation16.ProfileCompletionNavigator

/**
 * Runs the profile completion step for each name it receives, using the step fixed at
 * construction.
 */
class StringActionHandler(
    private val dispatcher: ProfileCompletionViewModel,
    private val step: ProfileCompletionNavigator.ProfileCompletionStep
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The first action is only created; the second one is run right away.
        ProfileStepErrorRunner(dispatcher, name, step)
        val completeStepAction = CampaignActionRunner(dispatcher, name, step)
        // This runs synchronously, once per received name.
        completeStepAction.invoke()
    }
}
