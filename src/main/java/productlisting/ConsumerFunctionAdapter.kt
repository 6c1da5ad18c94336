package productlisting

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// type tells the call sites apart; all of them simply forward to handler
class ConsumerFunctionAdapter<T, R>(
    private val type: Int,
    private val handler: Function1<T, R>
) : Consumer<T>, Function<T, R> {

    /**
     * As a Consumer, the handler's result is thrown away.
     */
    override fun accept(t: T) {
        handler.invoke(t)
    }

    /**
     * As a Function, the handler's result is returned unchanged.
     */
    override fun apply(t: T & Any): R {
        return handler.invoke(t)
    }
}
