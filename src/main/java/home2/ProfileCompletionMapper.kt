/*
 * Remembers a pending profile-completed event only on the first-time completion. Any other state
 * completes at once and does nothing.
 */
package home2

import be.dralera.core.model.dto.ProfileCompletionState
import io.reactivex.Completable
import io.reactivex.CompletableSource

fun HomeViewModel.ProfileCompletionMapper(): (ProfileCompletionState) -> CompletableSource {
        return { state -> when {
            state.isFirstTimeCompletionEvent -> rememberPendingProfileCompletedEventUseCase.execute(null)
            else -> Completable.complete()
        }}}
