package app.session

import app.callables.SyncDataUseCase
import app.usecase.executeWithoutParams
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Use case for starting sync: when the session has expired, a new session is started and data is synced.
 */
class SessionSyncUseCase @Inject constructor(
  private val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
  internal val startSessionUseCase: StartSessionUseCase,
  internal val syncDataUseCase: SyncDataUseCase,
) {

  /** Starts a new session when the current one has expired; nothing else runs either way. */
  fun sync(): Completable = execute()

  /**
   * Both actions default to Completable.complete(); a null id list is passed unchanged to syncSessionData.
   */
  fun execute(
    onExpired: Completable = Completable.complete(),
    onNotExpired: Completable = Completable.complete(),
    sessionPropertyIds: List<Int>? = null,
  ): Completable {
    val checkIfSessionExpired: Single<Boolean> = checkIsSessionExpiredUseCase.executeWithoutParams()
    // The mapper gets this instance to reach the start and sync use cases, which it needs only
    // when the session has expired.
    return checkIfSessionExpired.flatMapCompletable(SessionExpiredBranchMapper(
        onExpiredAction = onExpired,
        startSessionSequence = this,
        sessionIds = sessionPropertyIds,
        onNotExpiredAction = onNotExpired,
      ))
  }

}
