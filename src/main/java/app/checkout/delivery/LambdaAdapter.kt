/*
 * Lets one Kotlin function serve where RxJava expects either a Consumer, for side effects, or a
 * Function, for mapping. Both interface methods hand the incoming value to the same wrapped
 * function. Only what happens to the result differs between them.
 */
package app.checkout.delivery

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to both RxJava's Consumer and Function. Every branch for kind, including
 * else, calls function with t in the same way, so any Int value of kind is accepted.
 */
class LambdaAdapter<T : Any, R : Any>(val kind: Int, val function: Function1<@ParameterName(name = "t") T, R>) :
        Consumer<T>,
        Function<T, R> {

    /**
     * As a Consumer, this runs function for its side effect and discards whatever it returns. An
     * exception thrown by function reaches the RxJava caller unchanged.
     */
    override fun accept(t: T) {
        when (kind) {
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

    /**
     * As a Function, this returns function's own result. Since function is already typed to return
     * R, the cast to R changes nothing at runtime. R's Any bound keeps the declared result
     * non-null, as RxJava's mapping operators require.
     */
    override fun apply(t: T): R =
            when (kind) {
                0 -> function(t) as R
                1 -> function(t) as R
                2 -> function(t) as R
                3 -> function(t) as R
                4 -> function(t) as R
                5 -> function(t) as R
                6 -> function(t) as R
                7 -> function(t) as R
                8 -> function(t) as R
                9 -> function(t) as R
                10 -> function(t) as R
                11 -> function(t) as R
                12 -> function(t) as R
                13 -> function(t) as R
                14 -> function(t) as R
                15 -> function(t) as R
                16 -> function(t) as R
                17 -> function(t) as R
                18 -> function(t) as R
                19 -> function(t) as R
                20 -> function(t) as R
                21 -> function(t) as R
                22 -> function(t) as R
                23 -> function(t) as R
                24 -> function(t) as R
                25 -> function(t) as R
                26 -> function(t) as R
                27 -> function(t) as R
                28 -> function(t) as R
                else -> function(t) as R
            }
}
