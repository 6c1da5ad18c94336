/*
 * Adapts a two-argument Kotlin lambda to RxJava's BiConsumer, passing both values through
 * unchanged.
 */
package app.factory.singleton

import io.reactivex.functions.BiConsumer

internal class ConsumerAdapter(private val action: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    override fun accept(previous: Any?, current: Any?) {
        action.invoke(previous, current)
    }
}
