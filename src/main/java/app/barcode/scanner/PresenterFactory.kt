/*
 * Creates a barcode scanner presenter for given callbacks and formats.
 */
package app.barcode.scanner

import app.callbacks5.CheckoutCallbacks

interface PresenterFactory {
    fun create(callbacks: CheckoutCallbacks?, formats: IntArray): BarcodeScannerPresenter
}
