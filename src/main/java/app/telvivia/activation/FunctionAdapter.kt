/*
 * Wraps one lambda as both an RxJava Consumer and a Function: accept discards the result and apply
 * returns it.
 */
package app.telvivia.activation

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(into: Any?) {
        function(into)
    }

    override fun apply(from: Any?): Any? {
        return function(from)
    }

}
