package coupon.book.offer

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts one lambda to both interfaces; accept drops the lambda's result.
 */
class LambdaDispatcher(
    // Identifies the wrapped callback; every id forwards to [action].
    private val id: Int,
    private val action: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any?, Any?> {

    override fun apply(value: Any?): Any? {
        return action(value)
    }

    override fun accept(value: Any?) {
        action(value)
    }
}
