/*
 * Wraps a two-argument lambda as an RxJava BiConsumer. The numeric kind picks a branch, but the
 * lambda's result is dropped in every branch.
 */
package app.cart3

import io.reactivex.functions.BiConsumer

/**
 * Adapts [action] to the bi-consumer interface; every [kind] forwards both arguments to it.
 */
class SwitchedBiConsumer(
    val action: (Any?, Any?) -> Any?,
    val kind: Int,
) : BiConsumer<Any?, Any?> {

    /**
     * Calls the lambda exactly once per call, and any exception it throws reaches the caller
     * unchanged.
     */
    override fun accept(t: Any?, u: Any?) {
        // Values outside 0 to 28, including negative ones, fall through to the else branch. That
        // branch does the same forwarding, so any integer is accepted as a kind.
        when (kind) {
            0 -> action.invoke(t, u)
            1 -> action.invoke(t, u)
            2 -> action.invoke(t, u)
            3 -> action.invoke(t, u)
            4 -> action.invoke(t, u)
            5 -> action.invoke(t, u)
            6 -> action.invoke(t, u)
            7 -> action.invoke(t, u)
            8 -> action.invoke(t, u)
            9 -> action.invoke(t, u)
            10 -> action.invoke(t, u)
            11 -> action.invoke(t, u)
            12 -> action.invoke(t, u)
            13 -> action.invoke(t, u)
            14 -> action.invoke(t, u)
            15 -> action.invoke(t, u)
            16 -> action.invoke(t, u)
            17 -> action.invoke(t, u)
            18 -> action.invoke(t, u)
            19 -> action.invoke(t, u)
            20 -> action.invoke(t, u)
            21 -> action.invoke(t, u)
            22 -> action.invoke(t, u)
            23 -> action.invoke(t, u)
            24 -> action.invoke(t, u)
            25 -> action.invoke(t, u)
            26 -> action.invoke(t, u)
            27 -> action.invoke(t, u)
            28 -> action.invoke(t, u)
            else -> action.invoke(t, u)
        }
    }
}
