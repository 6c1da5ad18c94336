/*
 * Chooses what follows the expiry check. On true, the caller's expired action runs, then a new
 * session is started, then the given ids are synced, in that order. On false, only the caller's
 * other action runs.
 */
package app.session

import app.usecase.executeWithoutParams
import kotlin.jvm.internal.Lambda
import io.reactivex.Completable

internal class SessionExpiredBranchMapper(
  private val onExpiredAction: Completable,
  private val startSessionSequence: SessionSyncUseCase,
  private val sessionIds: List<Int>?,
  private val onNotExpiredAction: Completable,
) : Lambda<Completable>(1), (Any?) -> Completable {
  override fun invoke(p1: Any?): Completable {
    val isExpired = p1 as Boolean
    return if (isExpired) {
      // concat subscribes to each step only after the previous one completes, so an error stops
      // the later steps.
      Completable.concat(listOf(
          onExpiredAction,
          startSessionSequence.startSessionUseCase.executeWithoutParams(),
          startSessionSequence.syncDataUseCase.syncSessionData(sessionIds),
        ))
    } else {
      onNotExpiredAction
    }
  }
}
