/*
 * Adapts an OnErrorCompletedAction to RxJava's BiConsumer by passing both arguments straight
 * through.
 */
package payment.ui

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(
    val function1: OnErrorCompletedAction
) : BiConsumer<String?, Throwable?> {
    override fun accept(s: String?, throwable: Throwable?) {
        function1.invoke(s, throwable)
    }
}
