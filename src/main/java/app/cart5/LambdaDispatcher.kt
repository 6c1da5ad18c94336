/*
 * Adapts one Kotlin function to RxJava's Consumer and Function interfaces, so the same lambda can
 * serve as a subscribe callback or as a mapping step. Both entry points branch on kind, but every
 * branch, including else, invokes the stored function with the incoming value. accept drops the
 * result and apply returns it. The kind is fixed at construction, and no state changes after that.
 */
package app.cart5

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import loyalty.widget.LoyaltyWidgetJobService

/**
 * The function is stored with wildcard types, and nothing here checks that its parameter type
 * matches what the stream emits. With kind 3 and value 5, accept calls function(5) and returns,
 * while apply returns function(5)'s result.
 */
internal class LambdaDispatcher(
    private val kind: Int,
    private val function: Function1<*, *>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * The cast to Function1<Any?, Any?> is unchecked because generics are erased, so a value of
     * the wrong type fails with ClassCastException inside the lambda rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kinds outside 0 to 28, including negative ones, fall to else, which behaves the same;
        // kind 40 still calls the function once.
        when (kind) {
            0 -> (function as Function1<Any?, Any?>).invoke(value)
            1 -> (function as Function1<Any?, Any?>).invoke(value)
            2 -> (function as Function1<Any?, Any?>).invoke(value)
            3 -> (function as Function1<Any?, Any?>).invoke(value)
            4 -> (function as Function1<Any?, Any?>).invoke(value)
            5 -> (function as Function1<Any?, Any?>).invoke(value)
            6 -> (function as Function1<Any?, Any?>).invoke(value)
            7 -> (function as Function1<Any?, Any?>).invoke(value)
            8 -> (function as Function1<Any?, Any?>).invoke(value)
            9 -> (function as Function1<Any?, Any?>).invoke(value)
            10 -> (function as Function1<Any?, Any?>).invoke(value)
            11 -> (function as Function1<Any?, Any?>).invoke(value)
            12 -> (function as Function1<Any?, Any?>).invoke(value)
            13 -> (function as Function1<Any?, Any?>).invoke(value)
            14 -> (function as Function1<Any?, Any?>).invoke(value)
            15 -> (function as Function1<Any?, Any?>).invoke(value)
            16 -> (function as Function1<Any?, Any?>).invoke(value)
            17 -> (function as Function1<Any?, Any?>).invoke(value)
            18 -> (function as Function1<Any?, Any?>).invoke(value)
            19 -> (function as Function1<Any?, Any?>).invoke(value)
            20 -> (function as Function1<Any?, Any?>).invoke(value)
            21 -> (function as Function1<Any?, Any?>).invoke(value)
            22 -> (function as Function1<Any?, Any?>).invoke(value)
            23 -> (function as Function1<Any?, Any?>).invoke(value)
            24 -> (function as Function1<Any?, Any?>).invoke(value)
            25 -> (function as Function1<Any?, Any?>).invoke(value)
            26 -> (function as Function1<Any?, Any?>).invoke(value)
            27 -> (function as Function1<Any?, Any?>).invoke(value)
            28 -> (function as Function1<Any?, Any?>).invoke(value)
            else -> (function as Function1<Any?, Any?>).invoke(value)
        }
    }

    /**
     * Same dispatch as accept, but returns the function's result. RxJava 2 rejects null from a
     * mapping function, so a lambda that returns null here makes the stream fail.
     */
    @Suppress("UNCHECKED_CAST", "SwitchIntensiveWhen", "CyclomaticComplexMethod")
    override fun apply(value: Any?): Any? {
        // Each value runs the function exactly once, whatever the kind; an exception thrown by the
        // function propagates to the caller of apply.
        return when (kind) {
            0 -> (function as Function1<Any?, Any?>).invoke(value)
            1 -> (function as Function1<Any?, Any?>).invoke(value)
            2 -> (function as Function1<Any?, Any?>).invoke(value)
            3 -> (function as Function1<Any?, Any?>).invoke(value)
            4 -> (function as Function1<Any?, Any?>).invoke(value)
            5 -> (function as Function1<Any?, Any?>).invoke(value)
            6 -> (function as Function1<Any?, Any?>).invoke(value)
            7 -> (function as Function1<Any?, Any?>).invoke(value)
            8 -> (function as Function1<Any?, Any?>).invoke(value)
            9 -> (function as Function1<Any?, Any?>).invoke(value)
            10 -> (function as Function1<Any?, Any?>).invoke(value)
            11 -> (function as Function1<Any?, Any?>).invoke(value)
            12 -> (function as Function1<Any?, Any?>).invoke(value)
            13 -> (function as Function1<Any?, Any?>).invoke(value)
            14 -> (function as Function1<Any?, Any?>).invoke(value)
            15 -> (function as Function1<Any?, Any?>).invoke(value)
            16 -> (function as Function1<Any?, Any?>).invoke(value)
            17 -> (function as Function1<Any?, Any?>).invoke(value)
            18 -> (function as Function1<Any?, Any?>).invoke(value)
            19 -> (function as Function1<Any?, Any?>).invoke(value)
            20 -> (function as Function1<Any?, Any?>).invoke(value)
            21 -> (function as Function1<Any?, Any?>).invoke(value)
            22 -> (function as Function1<Any?, Any?>).invoke(value)
            23 -> (function as Function1<Any?, Any?>).invoke(value)
            24 -> (function as Function1<Any?, Any?>).invoke(value)
            25 -> {
                @Suppress("unused")
                val h = LoyaltyWidgetJobService.DEFAULT_FLAGS
                (function as Function1<Any?, Any?>).invoke(value)
            }
            26 -> (function as Function1<Any?, Any?>).invoke(value)
            27 -> (function as Function1<Any?, Any?>).invoke(value)
            28 -> (function as Function1<Any?, Any?>).invoke(value)
            else -> (function as Function1<Any?, Any?>).invoke(value)
        }
    }
}
