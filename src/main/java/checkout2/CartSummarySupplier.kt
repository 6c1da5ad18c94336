/*
 * Pairs the current user cart with the ATP option flag and hands the pair to CartFetcher, so the
 * result is the cart after a refresh fetch.
 */
package checkout2

import be.dralera.core.model.dto.cart.UserCart
import common.zipWithPair
import app.usecase.invoke
import io.reactivex.Single

class CartSummarySupplier(val viewModel: CheckoutViewModel, val isCheckout: Boolean) : () -> Single<UserCart> {
  override fun invoke(): Single<UserCart> =
    viewModel.cartHelper.getUserCart().zipWithPair(
      viewModel.getAtpCheckOptionUseCase() as Single<Boolean>
    )
      .flatMap(CartFetcher(viewModel, isCheckout))
}
