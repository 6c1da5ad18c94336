package app.homedashboard2

import aw0.b_2

class FreeProductsErrorFallback(private val owner: FreeProductsUseCase) : (Throwable) -> b_2 {
  override fun invoke(it: Throwable): b_2 {
    // The error is ignored, and every failure ends in activateOffer("freeProducts").
    return owner.homePageRepository.activateOffer("freeProducts")
  }
}
