/*
 * Adapts a two-argument Kotlin function to the RxJava 3 BiConsumer interface, keeping a kind
 * number next to it. Every kind, including any value above 28 or below 0, ends in the same call,
 * so kind never changes what accept does.
 */
package app.cart3

import io.reactivex.rxjava3.functions.BiConsumer

class BiConsumerAdapter(private val function: Function2<Any?, Any?, Any?>, private val kind: Int) :
    BiConsumer<Any, Any> {
    /**
     * Hands both values, unchanged, to the wrapped function and drops whatever it returns; an
     * exception thrown by the function leaves accept unchanged.
     */
    override fun accept(t1: Any, t2: Any) {
        when (this.kind) {
            0 -> function.invoke(t1, t2)
            1 -> function.invoke(t1, t2)
            2 -> function.invoke(t1, t2)
            3 -> function.invoke(t1, t2)
            4 -> function.invoke(t1, t2)
            5 -> function.invoke(t1, t2)
            6 -> function.invoke(t1, t2)
            7 -> function.invoke(t1, t2)
            8 -> function.invoke(t1, t2)
            9 -> function.invoke(t1, t2)
            10 -> function.invoke(t1, t2)
            11 -> function.invoke(t1, t2)
            12 -> function.invoke(t1, t2)
            13 -> function.invoke(t1, t2)
            14 -> function.invoke(t1, t2)
            15 -> function.invoke(t1, t2)
            16 -> function.invoke(t1, t2)
            17 -> function.invoke(t1, t2)
            18 -> function.invoke(t1, t2)
            19 -> function.invoke(t1, t2)
            20 -> function.invoke(t1, t2)
            21 -> function.invoke(t1, t2)
            22 -> function.invoke(t1, t2)
            23 -> function.invoke(t1, t2)
            24 -> function.invoke(t1, t2)
            25 -> function.invoke(t1, t2)
            26 -> function.invoke(t1, t2)
            27 -> function.invoke(t1, t2)
            28 -> function.invoke(t1, t2)
            else -> function.invoke(t1, t2)
        }
    }
}
