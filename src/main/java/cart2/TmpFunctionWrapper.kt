/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer interfaces, so a single
 * lambda can be passed either as a mapping step or as a subscriber callback.
 */
package cart2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Wraps one function as both the Function and Consumer interfaces. Any call on either interface
 * goes straight to function with its argument.
 */
class TmpFunctionWrapper(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any, Any?>, Consumer<Any?> {
    /**
     * The return value of function is discarded here, and p1 may be null, which reaches function
     * unchanged. kind chooses a branch, but every branch, else included, makes the same call, so
     * kinds 0 to 28 and any other value behave identically.
     */
    override fun accept(p1: Any?) {
        when(kind) {
            0 -> function.invoke(p1)
            1 -> function.invoke(p1)
            2 -> function.invoke(p1)
            3 -> function.invoke(p1)
            4 -> function.invoke(p1)
            5 -> function.invoke(p1)
            6 -> function.invoke(p1)
            7 -> function.invoke(p1)
            8 -> function.invoke(p1)
            9 -> function.invoke(p1)
            10 -> function.invoke(p1)
            11 -> function.invoke(p1)
            12 -> function.invoke(p1)
            13 -> function.invoke(p1)
            14 -> function.invoke(p1)
            15 -> function.invoke(p1)
            16 -> function.invoke(p1)
            17 -> function.invoke(p1)
            18 -> function.invoke(p1)
            19 -> function.invoke(p1)
            20 -> function.invoke(p1)
            21 -> function.invoke(p1)
            22 -> function.invoke(p1)
            23 -> function.invoke(p1)
            24 -> function.invoke(p1)
            25 -> function.invoke(p1)
            26 -> function.invoke(p1)
            27 -> function.invoke(p1)
            28 -> function.invoke(p1)
            else -> function.invoke(p1)
        }
    }

    /**
     * Returns whatever function returns, whatever kind is. For example, with function {
     * it.toString() } and p0 = 5, apply returns "5" for kind 0, kind 28 or kind 99. Unlike accept,
     * this side receives a non-null argument.
     */
    override fun apply(p0: Any): Any? {
        return when(kind) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            2 -> function.invoke(p0)
            3 -> function.invoke(p0)
            4 -> function.invoke(p0)
            5 -> function.invoke(p0)
            6 -> function.invoke(p0)
            7 -> function.invoke(p0)
            8 -> function.invoke(p0)
            9 -> function.invoke(p0)
            10 -> function.invoke(p0)
            11 -> function.invoke(p0)
            12 -> function.invoke(p0)
            13 -> function.invoke(p0)
            14 -> function.invoke(p0)
            15 -> function.invoke(p0)
            16 -> function.invoke(p0)
            17 -> function.invoke(p0)
            18 -> function.invoke(p0)
            19 -> function.invoke(p0)
            20 -> function.invoke(p0)
            21 -> function.invoke(p0)
            22 -> function.invoke(p0)
            23 -> function.invoke(p0)
            24 -> function.invoke(p0)
            25 -> function.invoke(p0)
            26 -> function.invoke(p0)
            27 -> function.invoke(p0)
            28 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}
