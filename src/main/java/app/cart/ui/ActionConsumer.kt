/*
 * Adapts a Kotlin function to an RxJava Consumer: accept hands each value, null included, to
 * listener whatever kind holds.
 */
package app.cart.ui

import io.reactivex.functions.Consumer

class ActionConsumer(
    private val kind: Int,
    private val listener: Function1<Any?, Unit>
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> listener.invoke(value)
            else -> listener.invoke(value)
        }
    }
}
