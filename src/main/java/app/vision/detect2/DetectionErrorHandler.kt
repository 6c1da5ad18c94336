package app.vision.detect2

import barcode.BarcodeScannerProvider

@Suppress("UNCHECKED_CAST")
class DetectionErrorHandler(provider: BarcodeScannerProvider) : (Throwable) -> Unit {
    private val holder = provider as ImageHolder<Any, Any>

    /**
     * Nothing is done with the error or the holder, and the held image is left as it is.
     */
    override fun invoke(error: Throwable) {
        // Detection errors are ignored
    }
}
