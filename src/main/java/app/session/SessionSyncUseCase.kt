package app.session

import app.callables.SyncDataUseCase
import app.usecase.executeWithoutParams
import aw0.b_2
import aw0.x_2
import javax.inject.Inject
import kw0.g_2
import pw0.k_2

/**
 * Use case for starting sync: when the session has expired, a new session is started and data is synced.
 */
class SessionSyncUseCase @Inject constructor(
  private val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
  internal val startSessionUseCase: StartSessionUseCase,
  internal val syncDataUseCase: SyncDataUseCase,
) {

  /**
   * Both actions default to g_2.d; a null id list is passed unchanged to syncSessionData.
   */
  fun execute(
    onExpired: b_2 = g_2.d,
    onNotExpired: b_2 = g_2.d,
    sessionPropertyIds: List<Int>? = null,
  ): k_2<Boolean> {
    val checkIfSessionExpired: x_2<Boolean> = checkIsSessionExpiredUseCase.executeWithoutParams()
    // The mapper gets this instance to reach the start and sync use cases, which it needs only
    // when the session has expired.
    return k_2(
      checkIfSessionExpired,
      SessionExpiredBranchMapper(
        onExpiredAction = onExpired,
        startSessionSequence = this,
        sessionIds = sessionPropertyIds,
        onNotExpiredAction = onNotExpired,
      )
    )
  }

}
