package orderdetails2

import io.reactivex.functions.Consumer

/**
 * Bridges a Kotlin one-argument function to Consumer, forwarding each value unchanged.
 */
class ConsumerAdapter(
    private val handler: Function1<Any, Unit>
) : Consumer<Any> {

    override fun accept(t: Any) {
        handler(t)
    }
}
