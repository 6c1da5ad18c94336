package app.binding.combine

import app.address.error.AppException

internal class ThrowableFallbackHandler2(private val retryAction: (() -> Unit)?, fallbackResult: kw0.n_2) : kotlin.jvm.functions.Function1<Throwable, Any?> {
    private val fallbackResult: aw0.f_2 = fallbackResult

    override fun invoke(throwable: Throwable): Any? = when (throwable) {
        is AppException.CartNotFoundException -> {
            retryAction?.invoke()
            fallbackResult
        }
        else -> aw0.b_2.i(throwable)
    }
}
