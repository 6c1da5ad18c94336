/*
 * Consumer that passes each accepted item to the callback; indexes inside 0..28 and outside it
 * make the same call.
 */
package payment.dropin2

import io.reactivex.functions.Consumer

class LambdaConsumer(
    val index: Int,
    val callback: (Any?) -> Any?
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (index) {
            in 0..28 -> callback(o)
            else -> callback(o)
        }
    }
}
