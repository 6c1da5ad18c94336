package checkout2

import be.dralera.core.model.dto.cart.UserCart
import common.CommonUtils
import app.usecase.invoke
import io.reactivex.Single

class CartSummarySupplier(val viewModel: CheckoutViewModel, val isCheckout: Boolean) : () -> Single<UserCart> {
  /**
   * Pairs the user cart with the ATP flag, then refetches the cart using both.
   */
  override fun invoke(): Single<UserCart> =
    CommonUtils.zipWithSingle(
      viewModel.cartHelper.getUserCart(),
      viewModel.atpCheckEnabledUseCase()
    )
      .flatMap(CartFetcher(viewModel, isCheckout))
}
