/*
 * Pushes the barcode list from a detection to the scanner's result observer and ignores empty
 * lists, so observers see only frames that contain hits.
 */
package app.barcode.scanner

import be.dralera.feature.scanner.barcode.BarcodeScanner

class ResultsDispatcher(
    val scanner: BarcodeScanner
) : (List<*>) -> Unit {
    override fun invoke(barcodes: List<*>) {
        if (barcodes.isNotEmpty()) {
            scanner.resultObserver.onChanged(barcodes)
        }
    }

}
