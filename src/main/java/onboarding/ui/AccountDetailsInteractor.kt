package onboarding.ui

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts a Kotlin callback to the reactive consumer and mapper interfaces; [variant] tells the call sites apart.
class AccountDetailsInteractor(private val variant: Int, private val callback: (Any?) -> Any?) :
    Function<Any, Any?>, Consumer<Any?> {
    /**
     * Calls the callback and discards its result.
     */
    override fun accept(p0: Any?) {
        callback(p0)
    }

    /**
     * Returns the callback's result, which may be null.
     */
    override fun apply(p0: Any): Any? {
        return callback(p0)
    }
}
