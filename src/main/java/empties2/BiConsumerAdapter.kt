/*
 * Lets a two-argument ScanFailureCallback serve as an RxJava BiConsumer by forwarding both values.
 */
package empties2

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val action: ScanFailureCallback) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        action.invoke(t, u)
    }
}
