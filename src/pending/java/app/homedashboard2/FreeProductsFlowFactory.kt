package app.homedashboard2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class FreeProductsFlowFactory(
  private val owner: FreeProductsUseCase,
  private val cart: UserCart,
) : (Boolean) -> Completable {

  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, no offers are fetched and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      // Errors from the fetch or the update reach the fallback.
      owner.repository.getActiveOffers(cart)
        .flatMapCompletable(FreeProductsCountMapper(owner)::invoke)
        .onErrorResumeNext(FreeProductsErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
