package app.binding.combine

import app.address.error.ApiException
import app.address.error.AppException

/**
 * A missing cart runs onRetryAction and yields fallbackSource; other errors are mapped by
 * aw0.b_2.i.
 */
fun kw0.n_2.retryingFlow(fallbackSource: kw0.n_2, onRetryAction: (() -> Unit)?): kw0.q_2 {
    val fallbackHandler = ThrowableFallbackHandler2(onRetryAction, fallbackSource)
    return kw0.q_2(this) { throwable -> fallbackHandler.invoke(throwable) as aw0.f_2 }
}

/**
 * Always status 400, keeping the exception's message.
 */
fun AppException.CartNotFoundException.toApiErrorResponse() =
    ApiException(400, errorMessage = this.message)
