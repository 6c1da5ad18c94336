package app.session

import app.callables.SessionRepository
import app.checkout2.UseCase
import datetime.DateParser
import aw0.x_2
import pw0.j_2

class CheckSessionExpiredUseCase(
  internal val sessionRepository: SessionRepository,
  internal val timeParser: DateParser,
) : UseCase<x_2<Boolean>, Void?> {
  /**
   * The mapper reads this use case's repository and clock, hence the internal fields.
   */
  override fun execute(p1: Void?): x_2<Boolean> {
    return j_2(sessionRepository.sessionStartTime, SessionExpiryFlowMapper(this))
  }
}
