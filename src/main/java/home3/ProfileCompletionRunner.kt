/*
 * Declares one operation for checking a profile completion step; it takes a nullable state plus
 * separate completion and error callbacks.
 */
package home3

import be.dralera.core.model.dto.ProfileCompletionState
import app.navigation16.ProfileCompletionNavigator

interface ProfileCompletionRunner {
    fun checkStep(
        state: ProfileCompletionState?,
        step: ProfileCompletionNavigator.ProfileCompletionStep,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
