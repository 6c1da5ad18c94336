/*
 * Casts its listener to AddressViewModel and passes each error to handleError.
 */
package address4

import app.callbacks.ValueListener

class MapErrorRelay(private val listener: ValueListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (listener as AddressViewModel).handleError(e)
    }
}
