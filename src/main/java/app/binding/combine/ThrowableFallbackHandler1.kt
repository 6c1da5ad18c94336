package app.binding.combine

import app.address.error.AppException

internal class ThrowableFallbackHandler1<T>(
    private val retryAction: (() -> Unit)?,
    fallbackResult: pw0.t_2<T>,
) : kotlin.jvm.functions.Function1<Throwable, Any?> {
    private val fallbackResult: aw0.b0_2<T> = fallbackResult

    override fun invoke(throwable: Throwable): Any? =
        when (throwable) {
            is AppException.CartNotFoundException -> {
                retryAction?.invoke()
                fallbackResult
            }
            else -> aw0.x_2.i(throwable)
        }
}
