package coupon.book.offer

/**
 * Adapts one lambda to both interfaces; accept drops the lambda's result.
 */
class LambdaDispatcher(
    // Identifies the wrapped callback; every id forwards to [action].
    private val id: Int,
    private val action: (Any?) -> Any?,
) : fw0.f_2<Any?>, fw0.m_2<Any?, Any?> {

    override fun apply(value: Any?): Any? {
        return action(value)
    }

    override fun accept(value: Any?) {
        action(value)
    }
}
