package app.dropin

/**
 * Adapts a two-argument lambda; either the value or the exception may arrive null.
 */
internal class ErrorCallbackConsumer(private val callback: (Int?, Throwable?) -> Unit) :
    fw0.b_2<Int, Throwable> {
    override fun accept(value: Int?, exception: Throwable?) = callback(
        value,
        exception
    )
}
