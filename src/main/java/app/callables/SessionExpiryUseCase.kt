/*
 * Copies the stored session uid into the last launched journey uid slot.
 */
package app.callables

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class SessionExpiryUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        // getSessionUid turns a missing uid into an empty string, so this always runs and can
        // write "".
        return sessionRepository.getSessionUid().flatMapCompletable { globalSession ->
            sessionRepository.setLastLaunchedJourneyUid(globalSession)
        }
    }
}
