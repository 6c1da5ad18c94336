package app.cart.data

import io.reactivex.functions.BiFunction
import app.factory.core.SynoRioCmsParams

/**
 * Adapts a two-argument Kotlin function to an RxJava BiFunction, casting its result to a type
 * chosen by kind.
 */
class SwitchedBinaryFunction(
    private val function: (Any, Any) -> Any,
    private val kind: Int
) : BiFunction<Any, Any, Any> {
    override fun apply(a: Any, b: Any): Any {
        return when (kind) {
            // The casts only check the type and return the value unchanged; a mismatch throws
            // ClassCastException.
            0, 1, 2, 3, 5 -> function(a, b) as Pair<*, *>

            4 -> function(a, b) as List<*>

            6 -> function(a, b) as SynoRioCmsParams

            else -> function(a, b) as Boolean
        }
    }
}
