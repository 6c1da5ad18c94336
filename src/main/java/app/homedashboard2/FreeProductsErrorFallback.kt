/*
 * Replaces any free-products failure with getOfferList("freeProducts") and discards the Throwable.
 */
package app.homedashboard2

import io.reactivex.Completable

class FreeProductsErrorFallback(private val owner: FreeProductsUseCase) : (Throwable) -> Completable {
  override fun invoke(it: Throwable): Completable {
    return owner.homePageRepository.getOfferList("freeProducts")
  }
}
