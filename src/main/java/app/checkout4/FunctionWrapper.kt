package app.checkout4

/**
 * Adapts a Kotlin function to the Rx function and consumer interfaces.
 */
class FunctionWrapper(
    // Index of the wrapped handler
    val handlerUid: Int,
    val handler: (Any) -> Any
) : fw0.m_2<Any, Any>, fw0.f_2<Any> {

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
