/*
 * Lifecycle operations of a barcode scanner presenter, with attach building and returning the
 * scanner view.
 */
package app.barcode.scanner

import androidx.lifecycle.LifecycleOwner
import be.dralera.feature.scanner.barcode.BarcodeView

interface ScannerContract {
    fun stop(): Unit?

    fun attach(viewLifecycleOwner: LifecycleOwner?, scanFormat: IntArray, keepScanning: Boolean): BarcodeView

    fun pause(): Unit?

    fun onResume(): Unit?

    fun onStart()
}
