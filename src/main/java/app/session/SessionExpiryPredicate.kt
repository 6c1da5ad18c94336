package app.session

import kotlin.jvm.internal.Lambda

// The session is expired once more time than the allowed duration has passed since it started.
internal class SessionExpiryPredicate(
  private val expiryChecker: CheckSessionExpiredUseCase,
  private val sessionStartTime: Long?,
) : Lambda<Boolean>(1), (Any?) -> Boolean {
  override fun invoke(p1: Any?): Boolean {
    val sessionExpiryInMs = p1 as Long
    // Strictly greater: start 1000, now 6000, limit 5000 is not expired yet.
    return expiryChecker.timeParser.currentTimeMillis() - sessionStartTime!! > sessionExpiryInMs
  }
}
