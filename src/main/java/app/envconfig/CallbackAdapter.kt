package app.envconfig

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Adapts a Kotlin {@code (T) -> R} to the RxJava {@code Function} interface,
 * or to {@code Consumer<T>}. The {@code kind} field only tells the call sites
 * apart; both interfaces invoke the wrapped function.
 */
@Suppress("UNCHECKED_CAST")
internal class CallbackAdapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Function<Any, Any>, Consumer<Any> {

    /**
     * RxJava never passes null here; the wrapped function's result is returned without any type
     * check. RxJava 3 does not accept a null result, so null fails here.
     */
    override fun apply(t: Any): Any = function(t) as Any

    override fun accept(t: Any) {
        // Consumer wrapper: drop return value.
        function(t)
    }
}
