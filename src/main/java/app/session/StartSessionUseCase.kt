package app.session

import app.callables.SessionRepository
import app.callables.SessionStorage
import app.checkout2.UseCase
import datetime.DateParser
import app.sms.verification3.SmsVerificationStore.VerificationRepository
import aw0.b_2
import aw0.x_2
import pw0.k_2

class StartSessionUseCase(
  internal val sessionRepository: SessionRepository,
  internal val stockOptimizationRepository: SessionStorage,
  internal val timeParser: DateParser,
  internal val localRepository: VerificationRepository,
) : UseCase<b_2, Void?> {

  /**
   * Each session status value is treated as the new session id and stored with a fresh start time;
   * fields are internal so the steps mapper can reach them.
   */
  override fun execute(p1: Void?): b_2 {
    val shopperSessionSingle: x_2<String> = sessionRepository.sessionStatus
    return k_2(shopperSessionSingle, StartSessionStepsMapper(this))
  }
}
