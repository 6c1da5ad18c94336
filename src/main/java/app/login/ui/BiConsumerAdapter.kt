/*
 * Adapts a two-argument Kotlin function to an RxJava BiConsumer by forwarding both arguments
 * unchanged.
 */
package app.login.ui

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val consumer: Function2<Any, Any, Unit>) : BiConsumer<Any, Any> {
    override fun accept(t: Any, u: Any) {
        consumer.invoke(t, u)
    }
}
