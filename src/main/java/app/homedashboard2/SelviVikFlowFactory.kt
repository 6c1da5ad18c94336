/*
 * Turns the carousel flag into the selviVik work for one cart. The summary is fetched and
 * persisted through SelviVikMapper, with failures going to SelviVikErrorFallback.
 */
package app.homedashboard2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import io.reactivex.Completable
import io.reactivex.Single

class SelviVikFlowFactory(
  private val owner: SelviVikUseCase,
  private val cart: UserCart,
) : (Boolean) -> Completable {

  /**
   * The cast below checks only Single at runtime, so a wrong element type fails inside the mapper
   * and reaches the fallback.
   */
  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, no summary is fetched and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      (owner.repository.getSelviVikSummary(cart) as Single<SelviVikSummaryResponse>)
        .flatMapCompletable(SelviVikMapper(owner)::invoke)
        .onErrorResumeNext(SelviVikErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
