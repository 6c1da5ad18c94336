/*
 * Adapts a one-argument Kotlin function to the RxJava 3 Consumer and Function interfaces, keeping
 * a kind number next to it. As a Consumer it only calls the function. As a Function it returns the
 * function's result after casting it to the type that goes with kind. The cast checks the type
 * without changing the value, so kind must match what the wrapped function really returns.
 */
package app.cart3

import cart.FullCartEntry
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class FunctionAdapter(private val kind: Int, private val function: Function1<Any?, Any?>) : Consumer<Any>,
    Function<Any, Any> {
    /**
     * Every kind branch makes the same call and drops the result, so kind has no effect here.
     */
    override fun accept(o: Any) {
        when (this.kind) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> function.invoke(o)
            4 -> function.invoke(o)
            5 -> function.invoke(o)
            6 -> function.invoke(o)
            7 -> function.invoke(o)
            8 -> function.invoke(o)
            9 -> function.invoke(o)
            10 -> function.invoke(o)
            11 -> function.invoke(o)
            12 -> function.invoke(o)
            13 -> function.invoke(o)
            14 -> function.invoke(o)
            15 -> function.invoke(o)
            16 -> function.invoke(o)
            17 -> function.invoke(o)
            18 -> function.invoke(o)
            19 -> function.invoke(o)
            20 -> function.invoke(o)
            21 -> function.invoke(o)
            22 -> function.invoke(o)
            23 -> function.invoke(o)
            24 -> function.invoke(o)
            25 -> function.invoke(o)
            26 -> function.invoke(o)
            27 -> function.invoke(o)
            28 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }

    override fun apply(o: Any): Any {
        // A result of the wrong type throws a cast exception inside apply. For example, kind 10
        // needs a List and kind 26 a FullCartEntry. A null result also fails, because every target
        // type is non-null.
        return when (this.kind) {
            0 -> function.invoke(o) as CompletableSource
            1 -> function.invoke(o) as SingleSource<*>
            2 -> function.invoke(o) as SingleSource<*>
            3 -> function.invoke(o) as SingleSource<*>
            4 -> function.invoke(o) as SingleSource<*>
            5 -> function.invoke(o) as SingleSource<*>
            6 -> function.invoke(o) as SingleSource<*>
            7 -> function.invoke(o) as SingleSource<*>
            8 -> function.invoke(o) as SingleSource<*>
            9 -> function.invoke(o) as ObservableSource<*>
            10 -> function.invoke(o) as List<*>
            11 -> function.invoke(o) as CompletableSource
            12 -> function.invoke(o) as CompletableSource
            13 -> function.invoke(o) as SingleSource<*>
            14 -> function.invoke(o) as SingleSource<*>
            15 -> function.invoke(o) as SingleSource<*>
            16 -> function.invoke(o) as CompletableSource
            17 -> function.invoke(o) as SingleSource<*>
            18 -> function.invoke(o) as CompletableSource
            19 -> function.invoke(o) as SingleSource<*>
            20 -> function.invoke(o) as SingleSource<*>
            21 -> function.invoke(o) as List<*>
            22 -> function.invoke(o) as ObservableSource<*>
            23 -> function.invoke(o) as SingleSource<*>
            24 -> function.invoke(o) as CompletableSource
            25 -> function.invoke(o) as CompletableSource
            26 -> function.invoke(o) as FullCartEntry
            27 -> function.invoke(o) as CompletableSource
            28 -> function.invoke(o) as CompletableSource
            else -> function.invoke(o) as SingleSource<*>
        }
    }
}
