/*
 * Lets an ErrorHandler serve as an RxJava BiConsumer, passing both arguments straight through.
 */
package app.loyalty7

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val action: ErrorHandler) : BiConsumer<Any?, Throwable?> {

    override fun accept(t1: Any?, t2: Throwable?) {
        action(t1, t2)
    }
}
