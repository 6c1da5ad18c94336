/*
 * Adapts any two-argument Kotlin callback to RxJava's BiConsumer, forwarding the value and the
 * error to it unchanged.
 */
package app.checkout.delivery

import io.reactivex.functions.BiConsumer

internal class PairConsumerAdapter(
    consumer: (Any?, Throwable?) -> Unit,
) : BiConsumer<Any?, Throwable?> {
    @JvmField
    val consumer: (Any?, Throwable?) -> Unit = consumer

    override fun accept(t: Any?, u: Throwable?) {
        consumer.invoke(t, u)
    }
}
