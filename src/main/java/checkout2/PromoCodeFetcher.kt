/*
 * Refreshes the given cart through the fetch use case, then emits the promo code it was given, so
 * callers keep the code once the cart is reloaded.
 */
package checkout2

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class PromoCodeFetcher(val viewModel: CheckoutViewModel, val userCart: UserCart) :
    (String) -> Single<String> {
  override fun invoke(promoCode: String) =
      viewModel.processFetchCartUseCase.execute(
              FetchRequest.Get(
                  userCart,
                  true,
              )
          )
          .toSingleDefault(promoCode)
}
