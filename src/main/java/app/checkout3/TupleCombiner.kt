/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction for operators such as Maybe.zip.
 */
package app.checkout3

import io.reactivex.functions.BiFunction

class TupleCombiner<T1 : Any, T2 : Any, T3 : Any> (
    private val function: (T1, T2) -> T3
) : BiFunction<T1, T2, T3> {
    override fun apply(t1: T1, t2: T2) = function.invoke(t1, t2)
}
