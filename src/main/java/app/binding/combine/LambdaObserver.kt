/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value to it and exposing it as the
 * function delegate.
 */
package app.binding.combine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver<T : Any?>(
    private val function: ((T?) -> Unit)
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(parameterValue: T?) {
        function(parameterValue)
    }

    /**
     * Equality and hashing are based on the wrapped function, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
