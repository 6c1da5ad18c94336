package app.checkout3

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Fetches the cart from the server (forceRefresh asks for a refresh of its contents) and then
 * hands on the same user cart.
 */
class UserCartFetchTransform(
    private val viewModel: BaseCheckoutViewModel,
    private val forceRefresh: Boolean
) : (UserCart) -> Single<UserCart> {

    override fun invoke(userCart: UserCart): Single<UserCart> =
        viewModel.processFetchCartUseCase.execute(FetchRequest.Get(userCart, forceRefresh)).toSingleDefault(userCart)
}
