package app.session

import app.sms.verification2.SmsVerificationTime
import kotlin.jvm.internal.Lambda
import io.reactivex.Completable

internal class StartSessionStepsMapper(
  private val startSessionUseCase: StartSessionUseCase
) : Lambda<Completable>(1), (Any?) -> Completable {
  /**
   * The value is the session status the repository reads (the session's start instant) and
   * becomes the stored session uid as text.
   */
  override fun invoke(p1: Any?): Completable {
    val sessionId = p1.toString()
    // The start time and the verification time read the clock separately, so they may differ
    // slightly.
    return startSessionUseCase.stockOptimizationRepository
      .clearSessionValues()
      .andThen(
        Completable.mergeArray(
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
