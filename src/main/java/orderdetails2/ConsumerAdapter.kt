package orderdetails2

/**
 * Bridges a Kotlin one-argument function to fw0.f_2, forwarding each value unchanged.
 */
class ConsumerAdapter(
    private val handler: Function1<Any, Unit>
) : fw0.f_2<Any> {

    override fun accept(t: Any) {
        handler(t)
    }
}
