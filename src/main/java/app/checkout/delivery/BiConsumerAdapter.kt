/*
 * Wraps an OnErrorHideLoadingLambda as an RxJava BiConsumer, passing the value and the error to it
 * unchanged.
 */
package app.checkout.delivery

import io.reactivex.functions.BiConsumer

internal class BiConsumerAdapter(
    consumer: OnErrorHideLoadingLambda,
) : BiConsumer<Any?, Throwable?> {
    @JvmField
    val consumer: (Any?, Throwable?) -> Unit = consumer

    override fun accept(t: Any?, u: Throwable?) {
        consumer.invoke(t, u)
    }
}
