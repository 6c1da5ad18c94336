/*
 * Stores a given session id as the last unsuccessful loyalty link, returning the repository's
 * Completable.
 */
package loyalty.link2

import app.callables.SessionRepository
import io.reactivex.Completable

class SaveSessionIdFunction(private val sessionRepository: SessionRepository) : Function1<String, Completable> {
    override fun invoke(sessionId: String): Completable {
        return sessionRepository.setLastUnsuccessfulLinkLoyalty(sessionId)
    }
}
