/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer so it can be passed to subscribe,
 * as HomeTask does with kind 18 and a ToggleHandler. The kind fixed at construction selects a
 * branch of a when, and every branch, the else included, passes the received item unchanged to the
 * callback and returns nothing.
 */
package home3

import io.reactivex.rxjava3.functions.Consumer

/**
 * T is bounded by Any, so the callback is typed for non-null items only, matching RxJava 3, which
 * does not emit nulls.
 */
class ConsumerAdapter<T : Any>(private val kind : Int,private val callback : Function1<T,Unit>) : Consumer<T>{
    override fun accept(t: T) {
        // Tracing kind 18, kind 0 or an out-of-range value such as 99 gives the same result: one
        // call of callback with t.
        when(kind) {
            0 -> {
                callback(t)
            }
            1 -> {
                callback(t)
            }
            2 -> {
                callback(t)
            }
            3 -> {
                callback(t)
            }
            4 -> {
                callback(t)
            }
            5 -> {
                callback(t)
            }
            6 -> {
                callback(t)
            }
            7 -> {
                callback(t)
            }
            8 -> {
                callback(t)
            }
            9 -> {
                callback(t)
            }
            10 -> {
                callback(t)
            }
            11 -> {
                callback(t)
            }
            12 -> {
                callback(t)
            }
            13 -> {
                callback(t)
            }
            14 -> {
                callback(t)
            }
            15 -> {
                callback(t)
            }
            16 -> {
                callback(t)
            }
            17 -> {
                callback(t)
            }
            18 -> {
                callback(t)
            }
            19 -> {
                callback(t)
            }
            20 -> {
                callback(t)
            }
            21 -> {
                callback(t)
            }
            22 -> {
                callback(t)
            }
            23 -> {
                callback(t)
            }
            24 -> {
                callback(t)
            }
            25 -> {
                callback(t)
            }
            26 -> {
                callback(t)
            }
            27 -> {
                callback(t)
            }
            28 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
