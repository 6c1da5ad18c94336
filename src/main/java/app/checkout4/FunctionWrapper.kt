package app.checkout4

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the Rx function and consumer interfaces.
 */
class FunctionWrapper(
    // Index of the wrapped handler
    val handlerUid: Int,
    val handler: (Any) -> Any
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(t: Any): Any {
        return handler.invoke(t)
    }

    /**
     * Runs the same handler as apply but discards its result.
     */
    override fun accept(t: Any) {
        handler.invoke(t)
    }
}
