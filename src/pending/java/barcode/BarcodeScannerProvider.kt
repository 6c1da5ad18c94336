package barcode

import app.barcode.scanner.BarcodeResult
import app.vision.detect2.ImageHolder
import com.google.android.gms.internal.mlkit_vision_barcode.zzui
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import mlkitbarcode.BarcodeComponent
import mlkitbarcode.FeatureFlags
import mlkitcommon.ComponentRegistry
import mlkitimage.InputImage
import mlkitoptions.ScannerOptions

class BarcodeScannerProvider : ImageHolder<List<InputImage>, List<BarcodeResult>>() {

    var barcodeFormats: IntArray = intArrayOf()
    var comparator: Comparator<BarcodeResult>? = null

    var scanner: BarcodeScanner? = null

    /**
     * Builds a new scanner on each call; the result is not stored in scanner.
     */
    fun createScanner(): BarcodeScannerImpl {
        // All requested formats are combined into one bit mask; 0 when none is given
        val options = ScannerOptions(
            when {
                // Several formats are merged with bitwise or, for example 1, 2 and 16 give 19.
                barcodeFormats.size > 1 -> {
                    val indices = 1 until barcodeFormats.size
                    barcodeFormats.slice(indices).fold(barcodeFormats.first()) { acc, format -> acc or format }
                }
                barcodeFormats.size == 1 -> barcodeFormats[0]
                else -> 0
            }
        )
        // The detector comes from a cache keyed by the options, and the library name depends on
        // whether the bundled variant is in use.
        return ComponentRegistry.getInstance().get(BarcodeComponent::class.java).run {
            BarcodeScannerImpl(
                options,
                detectorCache[options],
                executorSelector.executorProvider.get(),
                zzui.zzb(if (FeatureFlags.isBundled()) "barcode-scanning" else "play-services-mlkit-barcode-scanning"),
                context,
            )
        }
    }

}
