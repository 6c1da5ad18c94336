package app.profile.steps

import be.dralera.core.model.dto.ProfileCompletionState
import app.navigation16.ProfileCompletionNavigator
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep
import home3.ProfileCompletionRunner
import javax.inject.Inject

/**
 * Pure delegation: every argument goes unchanged to startProfileCompletion; onError may be null.
 */
class ProfileCompletionStepNavigator @Inject constructor(val profileCompletionModel: ProfileCompletionRunner) :
    ProfileCompletionNavigator {
    override fun openProfileCompletion(
        state: ProfileCompletionState?,
        stepType: ProfileCompletionStep,
        onFinish: () -> Unit,
        onError: ((Throwable) -> Unit)?
    ) = profileCompletionModel.startProfileCompletion(state, stepType, onFinish, onError)
}
