package app.loyalty11

import selvivik.SelviVikViewModel

/**
 * Receiver must be a SelviVikViewModel, or the cast throws ClassCastException.
 */
class ErrorForwarderAlt(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        (receiver as SelviVikViewModel).handleError(err)
    }
}
