package app.session

import app.usecase.executeWithoutParams
import aw0.b_2
import kotlin.jvm.internal.Lambda
import kw0.m_2

internal class SessionExpiredBranchMapper(
  private val onExpiredAction: b_2,
  private val startSessionSequence: SessionSyncUseCase,
  private val sessionIds: List<Int>?,
  private val onNotExpiredAction: b_2,
) : Lambda<b_2>(1), (Any?) -> b_2 {
  /**
   * The value must be a Boolean, or the cast throws.
   */
  override fun invoke(p1: Any?): b_2 {
    val isExpired = p1 as Boolean
    // When expired, onExpired is listed before starting a session and syncing the given ids.
    return if (isExpired) {
      m_2(
        listOf(
          onExpiredAction,
          startSessionSequence.startSessionUseCase.executeWithoutParams(),
          startSessionSequence.syncDataUseCase.syncSessionData(sessionIds),
        )
      )
    } else {
      // Otherwise only onNotExpired is returned.
      onNotExpiredAction
    }
  }
}
