package app.session

import aw0.x_2
import kotlin.jvm.internal.Lambda
import pw0.s_2

internal class SessionExpiryFlowMapper(
  private val expiryChecker: CheckSessionExpiredUseCase
) : Lambda<x_2<Boolean>>(1), (Any?) -> x_2<Boolean> {
  /**
   * Each start time gets its own predicate, so expiry is measured from that start.
   */
  override fun invoke(p1: Any?): x_2<Boolean> {
    val sessionStartTime = p1 as Long
    return s_2(
      expiryChecker.sessionRepository
        .sessionFlow,
      SessionExpiryPredicate(expiryChecker, sessionStartTime)
    )
  }
}
