/*
 * Wraps any one-argument Kotlin function so RxJava can call it either as a Consumer, which
 * discards the result, or as a Function, which returns it. One instance can fill both roles. Which
 * method runs depends on where RxJava receives the object, not on kind.
 */
package app.offers.flow

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Lets a Kotlin function be passed where RxJava expects a Consumer or a Function; kind tells the call sites apart.
class KotlinLambdaAdapter(
        val kind: Int,
        val function: Function1<*, *>
) : Consumer<Any?>, Function<Any, Any> {
    /**
     * Every branch, including else, casts function the same way and calls it with t, so the
     * behaviour does not change with kind. The cast is unchecked because of erasure, so a wrapped
     * function that expects another argument type fails only when it runs.
     */
    override fun accept(t: Any?) {
        // For example, kind 3 and kind 40 both end in one cast of function and one call with t; no
        // kind value is rejected.
        when (kind) {
            0 -> (function as (Any?) -> Unit)(t)
            1 -> (function as (Any?) -> Unit)(t)
            2 -> (function as (Any?) -> Unit)(t)
            3 -> (function as (Any?) -> Unit)(t)
            4 -> (function as (Any?) -> Unit)(t)
            5 -> (function as (Any?) -> Unit)(t)
            6 -> (function as (Any?) -> Unit)(t)
            7 -> (function as (Any?) -> Unit)(t)
            8 -> (function as (Any?) -> Unit)(t)
            9 -> (function as (Any?) -> Unit)(t)
            10 -> (function as (Any?) -> Unit)(t)
            11 -> (function as (Any?) -> Unit)(t)
            12 -> (function as (Any?) -> Unit)(t)
            13 -> (function as (Any?) -> Unit)(t)
            14 -> (function as (Any?) -> Unit)(t)
            15 -> (function as (Any?) -> Unit)(t)
            16 -> (function as (Any?) -> Unit)(t)
            17 -> (function as (Any?) -> Unit)(t)
            18 -> (function as (Any?) -> Unit)(t)
            19 -> (function as (Any?) -> Unit)(t)
            20 -> (function as (Any?) -> Unit)(t)
            21 -> (function as (Any?) -> Unit)(t)
            22 -> (function as (Any?) -> Unit)(t)
            23 -> (function as (Any?) -> Unit)(t)
            24 -> (function as (Any?) -> Unit)(t)
            25 -> (function as (Any?) -> Unit)(t)
            26 -> (function as (Any?) -> Unit)(t)
            27 -> (function as (Any?) -> Unit)(t)
            28 -> (function as (Any?) -> Unit)(t)
            else -> (function as (Any?) -> Unit)(t)
        }
    }

    /**
     * Works like accept but hands the function's return value back to RxJava; kinds 0 to 27 and
     * else all call function identically. RxJava operators such as map reject a null mapper
     * result.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> (function as (Any?) -> Any)(t)
            1 -> (function as (Any?) -> Any)(t)
            2 -> (function as (Any?) -> Any)(t)
            3 -> (function as (Any?) -> Any)(t)
            4 -> (function as (Any?) -> Any)(t)
            5 -> (function as (Any?) -> Any)(t)
            6 -> (function as (Any?) -> Any)(t)
            7 -> (function as (Any?) -> Any)(t)
            8 -> (function as (Any?) -> Any)(t)
            9 -> (function as (Any?) -> Any)(t)
            10 -> (function as (Any?) -> Any)(t)
            11 -> (function as (Any?) -> Any)(t)
            12 -> (function as (Any?) -> Any)(t)
            13 -> (function as (Any?) -> Any)(t)
            14 -> (function as (Any?) -> Any)(t)
            15 -> (function as (Any?) -> Any)(t)
            16 -> (function as (Any?) -> Any)(t)
            17 -> (function as (Any?) -> Any)(t)
            18 -> (function as (Any?) -> Any)(t)
            19 -> (function as (Any?) -> Any)(t)
            20 -> (function as (Any?) -> Any)(t)
            21 -> (function as (Any?) -> Any)(t)
            22 -> (function as (Any?) -> Any)(t)
            23 -> (function as (Any?) -> Any)(t)
            24 -> (function as (Any?) -> Any)(t)
            25 -> (function as (Any?) -> Any)(t)
            26 -> (function as (Any?) -> Any)(t)
            27 -> (function as (Any?) -> Any)(t)
            else -> (function as (Any?) -> Any)(t)
        }
    }
}
