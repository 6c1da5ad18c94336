package app.checkout3

import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * The final checkout rows, emitted once per combined result.
 */
class CartItemsResultTransform(private val viewModel: BaseCheckoutViewModel) : (List<Any>) -> Publisher<List<Any>> {

    override fun invoke(items: List<Any>): Publisher<List<Any>> = Flowable.just(items)
}
