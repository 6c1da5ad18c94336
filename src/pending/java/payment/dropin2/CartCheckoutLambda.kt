/*
 * Maps a cart to a Single that runs the app-dialog check and the cart-products lookup, maps the
 * products with TrackedProductMapper and zips both results, with the cart, into a Triple.
 */
package payment.dropin2

import app.cart3.TrackedProductMapper
import app.misc.StringUtils
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

internal class CartCheckoutLambda(private val owner: DefaultDropinPaymentViewModel) : Function1<UserCart, Single<Triple<Boolean, UserCart, List<*>>>> {
    override fun invoke(userCart: UserCart): Single<Triple<Boolean, UserCart, List<*>>> {
        val showAppDialog: Single<Boolean> = StringUtils.unwrap(owner.interactor.showAppDialog)
        val products = owner.getCartTrackedProductsUseCase.repository.getCartProducts()
            .map(TrackedProductMapper)
        // Single.zip emits only after both sources succeed; an error from either fails the result.
        return Single.zip(
            showAppDialog,
            products,
            CartProductsZipLambda(userCart)
        )
    }
}
