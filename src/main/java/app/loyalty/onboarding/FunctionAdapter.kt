package app.loyalty.onboarding

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** Adapts a Kotlin function to the Rx function, consumer and predicate interfaces and to a task success listener. */
class FunctionAdapter<T, R>(
    // Variant index; every variant forwards to [function].
    val kind: Int,
    val function: (T) -> R
) : Function<T, R>, Consumer<T>, Predicate<T>, OnSuccessListener<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }

    override fun apply(t: T & Any): R {
        return function.invoke(t)
    }

    override fun onSuccess(t: T) {
        function.invoke(t)
    }

    override fun test(t: T & Any): Boolean {
        // The result is cast to Boolean, so using a non-Boolean function as a predicate throws
        // ClassCastException.
        return function.invoke(t) as Boolean
    }
}
