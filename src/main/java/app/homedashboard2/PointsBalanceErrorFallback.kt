/*
 * Replaces any points-balance failure with getOfferList("points") and discards the Throwable.
 */
package app.homedashboard2

import io.reactivex.Completable

class PointsBalanceErrorFallback(private val owner: PointsBalanceUseCase) : (Throwable) -> Completable {
  override fun invoke(it: Throwable): Completable {
    return owner.homePageRepository.getOfferList("points")
  }
}
