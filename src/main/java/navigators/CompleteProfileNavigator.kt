package navigators

import be.dralera.core.model.dto.ProfileCompletionState

/**
 * Runs the profile-completion flow for the fields that state marks as missing.
 */
interface CompleteProfileNavigator {

    // INDIVIDUAL completes only the given field; START walks through every missing field.
    enum class Mode { INDIVIDUAL, START }

    fun start(
        state: ProfileCompletionState = ProfileCompletionState(),
        mode: Mode,
        onCompleted: () -> Unit
    )

    fun startProfileCompletion(
        state: ProfileCompletionState,
        mode: Mode,
        onCompleted: () -> Unit,
        onCancelled: () -> Unit
    )
}
