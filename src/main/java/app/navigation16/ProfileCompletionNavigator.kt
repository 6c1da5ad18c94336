/*
 * Starts profile completion at one of three steps, optionally with a known state. Exiting defaults
 * to a no-op, and completion reports a nullable Throwable.
 */
package app.navigation16

import be.dralera.core.model.dto.ProfileCompletionState

interface ProfileCompletionNavigator {
    fun openProfileCompletion(
        state: ProfileCompletionState? = null,
        step: ProfileCompletionStep,
        onExitCallback: () -> Unit = NoOpClickAction,
        completionCallback: (error: Throwable?) -> Unit
    )

    enum class ProfileCompletionStep {
        START, NEXT, INDIVIDUAL
    }
}
