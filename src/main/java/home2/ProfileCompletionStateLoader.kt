package home2

import be.dralera.core.model.dto.ProfileCompletionState
import io.reactivex.Single

/**
 * Loads the profile completion state for the given login flag through the use case's
 * fetchProfileCompletionStateUseCase.
 */
class ProfileCompletionStateLoader(private val useCase: ProfileCompletionUseCase) : (Boolean) -> Single<ProfileCompletionState> {
    override fun invoke(isLoggedIn: Boolean): Single<ProfileCompletionState> =
        useCase.fetchProfileCompletionStateUseCase.loadProfileCompletionState(isLoggedIn)
}
