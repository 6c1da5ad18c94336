package melnolio.rx

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts a Kotlin function to the Rx Function and Consumer interfaces; every index invokes it the same way.
class RxLambdaAdapter(
    val index: Int,
    val function: (Any?) -> Any?
) : Function<Any, Any?>, Consumer<Any?> {
    override fun apply(t: Any): Any? = function(t)

    /**
     * Used as a Consumer, the function's return value is discarded; only its side effects matter.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
