package app.congratulations

/**
 * Error callback that prints the throwable's stack trace, used as an Rx onError.
 */
internal object StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
