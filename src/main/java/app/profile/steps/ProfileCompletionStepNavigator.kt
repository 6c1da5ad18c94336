/*
 * Adapts the profile completion navigator interface onto the injected runner, so opening a step
 * hands state, step type and both callbacks to the runner, which then owns success and failure
 * reporting.
 */
package app.profile.steps

import be.dralera.core.model.dto.ProfileCompletionState
import app.navigation16.ProfileCompletionNavigator
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep
import home3.ProfileCompletionRunner
import javax.inject.Inject

/**
 * Pure delegation to checkStep; a missing state is sent as an empty ProfileCompletionState.
 */
class ProfileCompletionStepNavigator @Inject constructor(val profileCompletionModel: ProfileCompletionRunner) :
    ProfileCompletionNavigator {
    /**
     * Returns whatever checkStep returns; onFinish and onError are passed unwrapped.
     */
    override fun openProfileCompletion(
        state: ProfileCompletionState?,
        stepType: ProfileCompletionStep,
        onFinish: () -> Unit,
        onError: (Throwable?) -> Unit
    ) = profileCompletionModel.checkStep(state ?: ProfileCompletionState(), stepType, onFinish, onError)
}
