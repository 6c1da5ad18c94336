package app.homedashboard2

import aw0.b_2

class SelviVikErrorFallback(private val owner: SelviVikUseCase) : (Throwable) -> b_2 {
  override fun invoke(it: Throwable): b_2 {
    // The error is ignored, and every failure ends in activateOffer("selviVik").
    return owner.homePageRepository.activateOffer("selviVik")
  }
}
