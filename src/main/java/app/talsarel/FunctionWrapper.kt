/*
 * Adapts one lambda to both RxJava Function and Consumer, so one block can map or consume.
 */
package app.talsarel

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionWrapper(
    val block: (Any?) -> Any?
) : Function<Any?, Any?>, Consumer<Any?> {
    override fun accept(value: Any?) {
        block(value)
    }

    override fun apply(obj: Any?): Any? {
        return block(obj)
    }
}
