/*
 * Stores a session duration given in seconds by converting it to milliseconds, so 900 becomes
 * 900000.
 */
package app.envconfig

import app.callables.SessionRepository
import app.checkout2.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SessionDurationSaver @Inject constructor(private val sessionRepository: SessionRepository) : UseCase<Any, Long> {
    override fun execute(sessionDuration: Long): Any {
        // TimeUnit saturates at Long.MAX_VALUE rather than overflowing.
        val sessionDurationInMillis = TimeUnit.SECONDS.toMillis(sessionDuration)
        return sessionRepository.setSessionDuration(sessionDurationInMillis)
    }

}
