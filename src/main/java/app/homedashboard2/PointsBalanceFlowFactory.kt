/*
 * Turns the carousel flag into the points work for one cart: the balance is requested, then
 * persisted by PointsBalanceMapper.
 */
package app.homedashboard2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class PointsBalanceFlowFactory(
  private val owner: PointsBalanceUseCase,
  private val cart: UserCart,
) : (Boolean) -> Completable {

  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, no balance is requested and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      // onErrorResumeNext follows flatMapCompletable, so failures of both the request and the
      // persist go to PointsBalanceErrorFallback.
      owner.homePageRepository.getPointsBalance(cart)
        .flatMapCompletable(PointsBalanceMapper(owner)::invoke)
        .onErrorResumeNext(PointsBalanceErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
