/*
 * Turns each barcode result into a callback: a formatted label is reported as an updated item with
 * the keepScanning flag, and a null label is reported as a dismissal.
 */
package app.barcode.scanner

import androidx.lifecycle.Observer

class BarcodeObserver(
    private val presenter: BarcodeScannerPresenter,
    private val keepScanning: Boolean
) : Observer<BarcodeResult> {

    override fun onChanged(barcodeResult: BarcodeResult) {
        val callbacks = presenter.callbacks
        val label = presenter.scanProcessor.getLabel(barcodeResult)

        when {
            label != null -> callbacks?.onItemUpdated(label, keepScanning)
            else -> callbacks?.onDismissed()
        }
    }
}
