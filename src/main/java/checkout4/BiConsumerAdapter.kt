/*
 * Lets a Kotlin two-argument lambda serve as an RxJava BiConsumer.
 */
package checkout4

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(val handler: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    override fun accept(t1: Any?, t2: Any?) {
        handler(t1, t2)
    }
}
