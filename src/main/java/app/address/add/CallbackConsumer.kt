/*
 * Adapts a two-argument Kotlin function to an RxJava BiConsumer, as doOnEvent expects.
 */
package app.address.add

import io.reactivex.functions.BiConsumer

class CallbackConsumer(
    private val block: (Any?, Any?) -> Unit
) : BiConsumer<Any?, Any?> {

    override fun accept(t1: Any?, t2: Any?) {
        return block.invoke(t1, t2)
    }
}
