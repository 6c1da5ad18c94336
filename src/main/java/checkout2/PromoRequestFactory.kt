package checkout2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import io.reactivex.Single

class PromoRequestFactory(val viewModel: CheckoutViewModel, val promoCode: String) : (UserCart) -> Single<String> {
  /**
   * Applies the code to this cart, then refetches the cart and emits the code. Failure in either
   * step fails the Single.
   */
  override fun invoke(userCart: UserCart): Single<String> =
      // The use case is declared with nullable types but always returns a Single; a missing code
      // is passed on as "".
      viewModel.addPromoCodeUseCase.execute(
              ManagePromoRequest(
                  userCart.customerId,
                  userCart.cartId,
                  promoCode,
                  userCart.isGuest,
              )
          )!!
          .flatMap { code -> PromoCodeFetcher(viewModel, userCart).invoke(code.orEmpty()) }
}
