/*
 * Reads the value from SessionRepository's session flow as a single result and converts it from
 * milliseconds to whole seconds, so 90000 gives 90.
 */
package app.envconfig

import io.reactivex.Single
import javax.inject.Inject
import app.callables.SessionRepository
import app.checkout2.UseCase

class SessionStateUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) : UseCase<Single<Long>, Void?> {

    override fun execute(parameter: Void?): Single<Long> =
        sessionRepository.getSessionFlow().toSingle().map(toSeconds)
}
