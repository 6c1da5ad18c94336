package checkout2

import app.usecase.invoke
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Flowable

class CartLoader(val viewModel: CheckoutViewModel) : (UserCart) -> Flowable<CartSummaryData>{
	/**
	 * Because it is used through flatMapPublisher, details are observed only after the cart Single
	 * succeeds.
	 */
	override fun invoke(cart: UserCart) = viewModel.observeOrderDetailsUseCase()
}
