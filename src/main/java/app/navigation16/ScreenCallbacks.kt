/*
 * Callbacks that report each profile completion step being shown, dismissed, toggled, giving a
 * result or failing, plus a plain message with no step.
 */
package app.navigation16

interface ScreenCallbacks {
    fun onScreenShown(step: ProfileCompletionNavigator.ProfileCompletionStep)
    fun onScreenDismissed(step: ProfileCompletionNavigator.ProfileCompletionStep)
    fun onScreenToggled(
        step: ProfileCompletionNavigator.ProfileCompletionStep,
        enabled: Boolean
    )
    fun onScreenResult(
        result: String, step: ProfileCompletionNavigator.ProfileCompletionStep
    )
    fun onScreenError(
        message: String, step: ProfileCompletionNavigator.ProfileCompletionStep
    )
    fun showMessage(message: String)
}
