package app.barcode.scanner

import android.media.Image
import be.dralera.feature.scanner.barcode.BarcodeScanner
import app.camera.FrameMetadata
import app.checkout4.FunctionWrapper
import app.vision.detect2.DetectedObjectsMapper
import app.vision.detect2.DetectionErrorHandler
import app.vision.detect2.DetectionResultProcessor
import app.vision.detect2.DetectorObservableFactory
import app.vision.detect2.ImageNotNullCheck
import app.vision.detect2.ImageToBitmapConverter
import app.dropin.logging.DropinUiTask
import app.offers.flow.KotlinLambdaAdapter
import io.reactivex.Observable
import selvivik.IndexedLambdaAdapter
import app.productdetails.FunctionDispatcherConsumer
import app.cart.usecases.LambdaAdapter

/**
 * Each call builds a new chain for one frame; only the detector is shared between frames.
 */
class ProcessingPipeline(val scanner: BarcodeScanner) : (Any) -> Any {
    // Runs a single camera frame through the barcode detector.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        // Expects the Pair built by FrameMapper; element types are not checked until they are
        // read.
        input as Pair<Image, FrameMetadata>

        val barcodeDetector = scanner.barcodeProcessor
        val image = input.first
        val frameMetadata = input.second

        val source = Observable.just(image)
        val checked = ow0.s_2(source, LambdaAdapter(20, ImageNotNullCheck(barcodeDetector)))
        val converted = ow0.f0_2(
            checked,
            FunctionWrapper(20, ImageToBitmapConverter(barcodeDetector, image, frameMetadata))
        )
        val processed = ow0.f0_2(converted, KotlinLambdaAdapter(17, DetectionResultProcessor(barcodeDetector)))
        val detected = ow0.w_2(processed, IndexedLambdaAdapter(4, DetectorObservableFactory))
        // The same frame metadata is reused to map detected objects for this frame.
        val mapped = ow0.f0_2(detected, FunctionWrapper(21, DetectedObjectsMapper(barcodeDetector, frameMetadata)))
        // Errors go to DetectionErrorHandler; the other two slots take the hw0.a_2 defaults.
        val handled = ow0.l_2(
            mapped,
            hw0.a_2.d,
            FunctionDispatcherConsumer(12, DetectionErrorHandler(barcodeDetector)),
            hw0.a_2.c
        )
        // The final stage receives the detector and the same image used throughout the chain.
        return ow0.k_2(handled, DropinUiTask(3, barcodeDetector, image))
    }
}
