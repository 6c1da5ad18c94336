/*
 * Turns a raw detection result, which must be a List of Barcode, into BarcodeResult items. It
 * first clears the shared holder image, which releases the in-flight frame. It then sorts the
 * items with the comparator of the provider when one is set.
 */
package app.vision.detect2

import app.barcode.scanner.BarcodeResult
import app.camera.FrameMetadata
import app.vision.sort.AbstractFrameComparator
import barcode.BarcodeScannerProvider
import com.google.mlkit.vision.barcode.common.Barcode

@Suppress("UNCHECKED_CAST")
class DetectedObjectsMapper(
    provider: BarcodeScannerProvider,
    private val frameMetadata: FrameMetadata
) : (Any) -> Any {
    private val holder = provider as ImageHolder<Any, Any>

    override fun invoke(list: Any): Any {
        with(holder) {
            image = null
        }
        val scannerProvider = holder as BarcodeScannerProvider
        val results = (list as List<Barcode>).map { BarcodeResult(it) }
        val comparator = scannerProvider.comparator
        if (comparator != null) {
            if (comparator is AbstractFrameComparator) {
                // A frame comparator is given the metadata of this frame before it sorts.
                comparator.frameMetadata = frameMetadata
            }
            (results as MutableList<BarcodeResult>).sortWith(comparator)
        }
        return results
    }
}
