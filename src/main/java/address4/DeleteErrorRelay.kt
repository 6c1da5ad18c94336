/*
 * Casts its listener to AddressViewModel and passes each error to handleError.
 */
package address4

import app.callbacks.FieldErrorListener

class DeleteErrorRelay(private val listener: FieldErrorListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (listener as AddressViewModel).handleError(e)
    }
}
