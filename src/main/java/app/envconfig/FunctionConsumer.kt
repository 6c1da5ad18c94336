/*
 * Adapts one Kotlin lambda to both the RxJava Function and Consumer interfaces, so the same object
 * can act as a mapper or as a side-effect callback.
 */
package app.envconfig

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionConsumer(
    private val kind: Int, private val function: (Any?) -> Any?
) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Every kind value, including any outside 0..9, ends in calling function with the value and
     * returning its result.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            0 -> return function(value)
            1 -> return function(value)
            2 -> return function(value)
            3 -> return function(value)
            4 -> return function(value)
            5 -> return function(value)
            6 -> return function(value)
            7 -> return function(value)
            8 -> return function(value)
            9 -> return function(value)
        }
        return function(value)
    }

    /**
     * The lambda's result is discarded here.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
