package orderdetails2

import io.reactivex.functions.BiConsumer

/**
 * Bridges a Kotlin two-argument function to BiConsumer, keeping argument order.
 */
class BiConsumerAdapter(
    private val action: Function2<Any, Any, Unit>
) : BiConsumer<Any, Any> {

    override fun accept(t: Any, u: Any) {
        action(t, u)
    }
}
