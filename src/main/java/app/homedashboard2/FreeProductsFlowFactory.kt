package app.homedashboard2

import aw0.b_2
import be.dralera.core.model.dto.cart.UserCart
import kw0.g_2

class FreeProductsFlowFactory(
  private val owner: FreeProductsUseCase,
  private val cart: UserCart,
) : (Boolean) -> b_2 {

  override fun invoke(isHomeDashboardEnabled: Boolean): b_2 {
    // With the flag off, no offers are fetched and g_2.d is returned.
    return if (isHomeDashboardEnabled) {
      // Errors from the fetch or the update reach the fallback.
      owner.repository.getActiveOffers(cart)
        .flatMapCompletable(FreeProductsCountMapper(owner)::invoke)
        .onErrorResumeNext(FreeProductsErrorFallback(owner)::invoke)
    } else {
      g_2.d
    }
  }
}
