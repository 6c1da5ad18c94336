/*
 * Uses a barcode result's raw value, unchanged, as its label.
 */
package app.barcode.scanner

import barcode.BarcodeLabelFormatter

class BarcodeValueMapper : BarcodeLabelFormatter {

    override fun getLabel(barcodeResult: BarcodeResult): String? {
        return barcodeResult.rawValue
    }
}
