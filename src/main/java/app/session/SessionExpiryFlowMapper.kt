/*
 * Second step of the expiry check: takes the session start time, reads the allowed duration from
 * the repository and maps it through SessionExpiryPredicate.
 */
package app.session

import kotlin.jvm.internal.Lambda
import io.reactivex.Single

internal class SessionExpiryFlowMapper(
  private val expiryChecker: CheckSessionExpiredUseCase
) : Lambda<Single<Boolean>>(1), (Any?) -> Single<Boolean> {
  override fun invoke(p1: Any?): Single<Boolean> {
    val sessionStartTime = p1 as Long
    return (expiryChecker.sessionRepository
        .getSessionFlow().toSingle()).map(SessionExpiryPredicate(expiryChecker, sessionStartTime))
  }
}
