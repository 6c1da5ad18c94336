package app.homedashboard2

import aw0.b_2

class SavingsErrorFallback(private val owner: SavingsUseCase) : (Throwable) -> b_2 {
  override fun invoke(it: Throwable): b_2 {
    // The error is ignored, and every failure ends in activateOffer("savings").
    return owner.homePageRepository.activateOffer("savings")
  }
}
