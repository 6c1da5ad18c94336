package app.vision.detect2

import barcode.BarcodeScannerProvider

@Suppress("UNCHECKED_CAST")
class DetectionErrorHandler(provider: BarcodeScannerProvider) : (Throwable) -> Unit {
    private val holder = provider as ImageHolder<Any, Any>

    /**
     * The error itself is ignored; the held image is released, so the next frame passes
     * ImageNotNullCheck.
     */
    override fun invoke(error: Throwable) {
        holder.image = null
    }
}
