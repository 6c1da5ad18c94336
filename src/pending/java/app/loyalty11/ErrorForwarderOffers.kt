package app.loyalty11

import selmetro.ui.SelmeTroListener
import selvivik.SelviVikViewModel

/**
 * Listener must actually be a SelviVikViewModel, or the cast throws.
 */
class ErrorForwarderOffers(private val receiver: SelmeTroListener) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        (receiver as SelviVikViewModel).handleError(err)
    }
}
