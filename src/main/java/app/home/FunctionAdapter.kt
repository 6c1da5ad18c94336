/*
 * Lets one untyped Kotlin function serve as an RxJava Consumer or Function. Both accept and apply
 * pass the incoming value straight to the wrapped function. accept drops the result and apply
 * returns it. Whichever branch index selects, the call made is the same.
 */
package app.home

import be.dralera.core.platform.DraleraApplication
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Wraps a one-argument function as both a consumer and a mapping function;
 * [index] picks the variant to run.
 */
class FunctionAdapter(
    val index: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Suited to subscribe callbacks because the return value is ignored; any exception thrown by
     * function reaches the caller.
     */
    override fun accept(t: Any?) {
        // Each index from 0 to 27, and else, makes this identical call.
        when (index) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            // Indices 12 to 14 served DraleraApplication's error, wifi and cache callbacks; that
            // handling now lives in the application's own lambdas, so they call function directly.
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            else -> function(t)
        }
    }

    /**
     * Hands back the wrapped function's result as is, null included. RxJava 2 operators such as
     * map do not accept null values, so a null result fails there.
     */
    override fun apply(t: Any?): Any? = when (index) {
        // Indices 0 to 28 and else all call function with t unchanged.
        0 -> function(t)
        1 -> function(t)
        2 -> function(t)
        3 -> function(t)
        4 -> function(t)
        5 -> function(t)
        6 -> function(t)
        7 -> function(t)
        8 -> function(t)
        9 -> function(t)
        10 -> function(t)
        11 -> function(t)
        12 -> function(t)
        13 -> function(t)
        14 -> function(t)
        15 -> function(t)
        16 -> function(t)
        17 -> function(t)
        18 -> function(t)
        19 -> function(t)
        20 -> function(t)
        21 -> function(t)
        22 -> function(t)
        23 -> function(t)
        24 -> function(t)
        25 -> function(t)
        26 -> function(t)
        27 -> function(t)
        28 -> function(t)
        else -> function(t)
    }
}
