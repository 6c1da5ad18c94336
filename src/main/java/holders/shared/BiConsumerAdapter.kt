/*
 * Lets a two-argument Kotlin lambda be passed where RxJava expects a BiConsumer.
 */
package holders.shared

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val action: (p1: Any?, p2: Any?) -> Unit) : BiConsumer<Any?, Any?> {

    override fun accept(p1: Any?, p2: Any?) {
        action(p1, p2)
    }
}
