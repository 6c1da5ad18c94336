package app.homedashboard2

import aw0.b_2

class PointsBalanceErrorFallback(private val owner: PointsBalanceUseCase) : (Throwable) -> b_2 {
  override fun invoke(it: Throwable): b_2 {
    // The error is ignored, and every failure ends in activateOffer("points").
    return owner.homePageRepository.activateOffer("points")
  }
}
