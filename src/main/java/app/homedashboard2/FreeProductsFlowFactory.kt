package app.homedashboard2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse
import io.reactivex.Completable
import io.reactivex.Single

class FreeProductsFlowFactory(
  private val owner: FreeProductsUseCase,
  private val cart: UserCart,
) : (Boolean) -> Completable {

  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, no offers are fetched and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      // Errors from the fetch or the update reach the fallback.
      // The repository types the summary only as Single<*>.
      @Suppress("UNCHECKED_CAST")
      (owner.repository.getActiveOffers(cart) as Single<BurnableOffersSummaryResponse>)
        .flatMapCompletable(FreeProductsCountMapper(owner)::invoke)
        .onErrorResumeNext(FreeProductsErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
