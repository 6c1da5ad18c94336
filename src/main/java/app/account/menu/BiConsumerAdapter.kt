/*
 * Lets a two-argument Kotlin function serve as an RxJava BiConsumer, passing both values through
 * unchanged.
 */
package app.account.menu

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(val action: Function2<Any?,Any?,Unit>): BiConsumer<Any?, Any?> {
    override fun accept(t1: Any?, t2: Any?) {
        action(t1, t2)
    }
}
