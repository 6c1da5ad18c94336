package app.vision.detect2

import barcode.BarcodeScannerProvider
import tasks.AwaitableTaskImpl
import visioninput.VisionInputImage

@Suppress("UNCHECKED_CAST")
class DetectionResultProcessor(provider: BarcodeScannerProvider) : (VisionInputImage) -> AwaitableTaskImpl {
    private val holder = provider as ImageHolder<Any, Any>

    /**
     * Passes the converted image to the provider's scanner and returns its task without waiting on
     * it.
     */
    override fun invoke(image: VisionInputImage): AwaitableTaskImpl {
        return with(holder as BarcodeScannerProvider) { scanner.process(image) }
    }
}
