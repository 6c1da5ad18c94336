package orderdetails2

/**
 * Bridges a Kotlin two-argument function to fw0.b_2, keeping argument order.
 */
class BiConsumerAdapter(
    private val action: Function2<Any, Any, Unit>
) : fw0.b_2<Any, Any> {

    override fun accept(t: Any, u: Any) {
        action(t, u)
    }
}
