package app.homedashboard2

import io.reactivex.Completable

class SelviVikErrorFallback(private val owner: SelviVikUseCase) : (Throwable) -> Completable {
  override fun invoke(it: Throwable): Completable {
    // The error is ignored, and every failure ends in activateOffer("selviVik").
    return owner.homePageRepository.getOfferList("selviVik")
  }
}
