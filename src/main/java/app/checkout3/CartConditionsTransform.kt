package app.checkout3

import app.cart.conditions.CartConditions
import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * The conditions as a stream: read once per subscription of the checkout list.
 */
class CartConditionsTransform(private val viewModel: BaseCheckoutViewModel) : (CartConditions) -> Publisher<CartConditions> {

    override fun invoke(conditions: CartConditions): Publisher<CartConditions> = Flowable.just(conditions)
}
