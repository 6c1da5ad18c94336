/*
 * Takes a cart paired with the ATP option flag, asks the fetch use case to refresh that cart, and
 * emits the same cart once the fetch completes.
 */
package checkout2

import app.usecase.invoke
import app.async.tasks.CheckoutAtpEligibilityUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class CartFetcher(val viewModel: CheckoutViewModel, val isCheckout: Boolean) : (Pair<UserCart, Boolean>) -> Single<UserCart> {
  override fun invoke(p1: Pair<UserCart, Boolean>): Single<UserCart> {
    val userCart = p1.first
    val isAtpEnabled = p1.second
    // The ATP requirement comes from the eligibility use case. The emitted value is the input
    // cart, not a fetch result, and a fetch error fails the whole Single.
    return viewModel.processFetchCartUseCase.execute(
              FetchRequest.Get(
                  userCart,
                  refreshCart = true,
                  atpCheckRequired = viewModel.getAtpCheckRequiredUseCase.execute(CheckoutAtpEligibilityUseCase.Params(isCheckout, isAtpEnabled))
              )
          )
          .andThen(Single.just(userCart))
  }
}
