package barcode

import app.barcode.scanner.BarcodeResult
import app.vision.detect2.ImageHolder
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeScannerProvider : ImageHolder<List<InputImage>, List<BarcodeResult>>() {

    var barcodeFormats: IntArray = intArrayOf()
    var comparator: Comparator<BarcodeResult>? = null

    var scanner: BarcodeScanner? = null

    /**
     * Builds a new scanner on each call; the result is not stored in scanner.
     */
    fun createScanner(): BarcodeScanner {
        // All requested formats are combined into one bit mask; 0 when none is given
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(
            when {
                // Several formats are merged with bitwise or, for example 1, 2 and 16 give 19.
                barcodeFormats.size > 1 -> {
                    val indices = 1 until barcodeFormats.size
                    barcodeFormats.slice(indices).fold(barcodeFormats.first()) { acc, format -> acc or format }
                }
                barcodeFormats.size == 1 -> barcodeFormats[0]
                else -> 0
            }
        ).build()
        // ML Kit takes the detector from its cache keyed by the options and uses the bundled
        // variant when it is present.
        return BarcodeScanning.getClient(options)
    }

}
