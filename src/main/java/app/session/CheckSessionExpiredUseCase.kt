/*
 * Yields true once the session has expired. It reads the start time, then the allowed duration,
 * and checks whether now minus start exceeds that duration.
 */
package app.session

import app.callables.SessionRepository
import app.checkout2.UseCase
import datetime.DateParser
import io.reactivex.Single

class CheckSessionExpiredUseCase(
  internal val sessionRepository: SessionRepository,
  internal val timeParser: DateParser,
) : UseCase<Single<Boolean>, Void?> {
  override fun execute(p1: Void?): Single<Boolean> {
    return sessionRepository.getSessionStartTime().toSingle().flatMap(SessionExpiryFlowMapper(this))
  }
}
