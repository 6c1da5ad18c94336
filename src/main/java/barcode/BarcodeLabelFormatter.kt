/*
 * Contract for turning a scanned barcode result into optional label text.
 */
package barcode

import app.barcode.scanner.BarcodeResult

interface BarcodeLabelFormatter {

    fun getLabel(barcode: BarcodeResult): String?

}
