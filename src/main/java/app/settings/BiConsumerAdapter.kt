/*
 * Wraps a Kotlin two-argument function as an RxJava BiConsumer so it can be passed to operators
 * such as doOnEvent.
 */
package app.settings

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val function: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
