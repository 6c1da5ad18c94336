package app.session

import app.sms.verification2.SmsVerificationTime
import aw0.b_2
import kotlin.jvm.internal.Lambda

internal class StartSessionStepsMapper(
  private val startSessionUseCase: StartSessionUseCase
) : Lambda<b_2>(1), (Any?) -> b_2 {
  /**
   * The value must be a String and becomes the stored session uid.
   */
  override fun invoke(p1: Any?): b_2 {
    val sessionId = p1 as String
    // The start time and the verification time read the clock separately, so they may differ
    // slightly.
    return startSessionUseCase.stockOptimizationRepository
      .sessionSnapshot()
      .b(
        b_2.j(
          startSessionUseCase.sessionRepository.setSessionUid(sessionId),
          startSessionUseCase.sessionRepository.setSessionStartTime(startSessionUseCase.timeParser.currentTimeMillis()),
          startSessionUseCase.sessionRepository.setLastUnsuccessfulLinkLoyalty(""),
          startSessionUseCase.localRepository.saveSmsVerificationTime(
            SmsVerificationTime(null, startSessionUseCase.timeParser.currentTimeMillis(), 0)
          )
        )
      )
  }
}
