/*
 * Adapts a two-argument Kotlin lambda to RxJava's BiConsumer, passing the value and the throwable
 * straight through.
 */
package app.dropin

import io.reactivex.functions.BiConsumer

internal class ErrorCallbackConsumer(private val callback: (Int?, Throwable?) -> Unit) :
    BiConsumer<Int, Throwable> {
    override fun accept(value: Int?, exception: Throwable?) = callback(
        value,
        exception
    )
}
