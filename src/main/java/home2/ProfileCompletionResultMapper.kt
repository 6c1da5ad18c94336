package home2

import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.ProfileCompletionState

/**
 * Wraps a loaded profile completion state, so a failed load can be told apart as an empty value.
 */
object ProfileCompletionResultMapper : (ProfileCompletionState) -> OptionalValue<ProfileCompletionState> {
    override fun invoke(state: ProfileCompletionState): OptionalValue<ProfileCompletionState> = OptionalValue(state)
}
