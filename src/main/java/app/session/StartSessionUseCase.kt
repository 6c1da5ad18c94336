/*
 * Starts a session from the repository's session status. StartSessionStepsMapper first clears the
 * stored session values, then writes the uid, start time, loyalty-link value and SMS verification
 * time in parallel.
 */
package app.session

import app.callables.SessionRepository
import app.callables.SessionStorage
import app.checkout2.UseCase
import datetime.DateParser
import app.sms.verification3.VerificationRepository
import io.reactivex.Completable
import io.reactivex.Maybe

class StartSessionUseCase(
  internal val sessionRepository: SessionRepository,
  internal val stockOptimizationRepository: SessionStorage,
  internal val timeParser: DateParser,
  internal val localRepository: VerificationRepository,
) : UseCase<Completable, Void?> {

  override fun execute(p1: Void?): Completable {
    // If the Maybe is empty, flatMapCompletable just completes and no session step runs.
    val shopperSessionSingle: Maybe<Long> = sessionRepository.getSessionStatus()
    return shopperSessionSingle.flatMapCompletable(StartSessionStepsMapper(this))
  }
}
