/*
 * Casts its listener to AddressViewModel and passes each error to handleError.
 */
package address4

import app.callbacks.MessageListener

class EditErrorRelay(private val listener: MessageListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (listener as AddressViewModel).handleError(e)
    }
}
