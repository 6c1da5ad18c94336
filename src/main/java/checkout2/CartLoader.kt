/*
 * Maps a cart to the stream of order detail list items from the view model's observe use case.
 */
package checkout2

import app.usecase.invoke
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Flowable
import listitem.ListItem2

class CartLoader(val viewModel: CheckoutViewModel) : (UserCart) -> Flowable<List<ListItem2>>{
	override fun invoke(cart: UserCart) = viewModel.observeOrderDetailsUseCase(cart)
}
