/*
 * Passes an InputImage to the barcode scanner of the provider and returns the pending ML Kit Task.
 */
package app.vision.detect2

import barcode.BarcodeScannerProvider
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

@Suppress("UNCHECKED_CAST")
class DetectionResultProcessor(provider: BarcodeScannerProvider) : (InputImage) -> Task<List<Barcode>> {
    private val holder = provider as ImageHolder<Any, Any>

    override fun invoke(image: InputImage): Task<List<Barcode>> {
        // A null scanner throws NullPointerException here.
        return with(holder as BarcodeScannerProvider) { scanner!!.process(image) }
    }
}
