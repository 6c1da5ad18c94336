/*
 * Fetches the order for the cart's id and, once that completes, emits the same cart unchanged; a
 * failed fetch fails the Single.
 */
package payment.dropin2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

internal class CartToCheckoutLambda(private val owner: DefaultDropinPaymentViewModel) : Function1<UserCart, Single<UserCart>> {
    override fun invoke(userCart: UserCart): Single<UserCart> = owner.fetchOrder(userCart.cartId)
        .toSingleDefault(userCart)
}
