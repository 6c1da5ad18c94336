/*
 * Builds, for one (Image, FrameMetadata) pair, an Observable that passes the frame through the
 * scanner's barcode processor. The frame is filtered by ImageNotNullCheck, converted to a bitmap,
 * and handed to DetectionResultProcessor to produce a detector Task. The Task's outcome is then
 * mapped with the frame metadata by DetectedObjectsMapper. Errors are reported to
 * DetectionErrorHandler and still end the stream, and DropinUiTask runs with the processor and
 * image however the stream ends.
 */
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
import com.google.android.gms.tasks.Task
import app.productdetails.FunctionDispatcherConsumer
import app.cart.usecases.LambdaAdapter

class ProcessingPipeline(val scanner: BarcodeScanner) : (Any) -> Any {
    // Runs a single camera frame through the barcode detector.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        // The cast is unchecked: a non-Pair input fails here, but wrong element types fail only
        // when first or second is read.
        input as Pair<Image, FrameMetadata>

        val barcodeDetector = scanner.barcodeProcessor
        val image = input.first
        val frameMetadata = input.second

        val source = Observable.just(image)
        val checked = source.filter(LambdaAdapter(20, ImageNotNullCheck(barcodeDetector) as (Any?) -> Any?))
        val converted = checked.map(
            FunctionWrapper(20, ImageToBitmapConverter(barcodeDetector, image, frameMetadata) as (Any) -> Any)
        )
        val processed = converted.map(KotlinLambdaAdapter(17, DetectionResultProcessor(barcodeDetector)))
        // Each detector Task is wrapped into a Maybe, so later steps run only once the Task has
        // produced its outcome.
        val detected = processed.flatMapMaybe { DetectorObservableFactory(it as Task<out Any>) }
        val mapped = detected.map(FunctionWrapper(21, DetectedObjectsMapper(barcodeDetector, frameMetadata)))
        // Errors go to DetectionErrorHandler; values and completion pass through unchanged.
        val handled = mapped.doOnError(FunctionDispatcherConsumer(12, DetectionErrorHandler(barcodeDetector) as (Any?) -> Any?))
        // doFinally runs after completion, after an error or on disposal, so DropinUiTask sees the
        // end of every frame.
        return handled.doFinally(DropinUiTask(3, barcodeDetector, image))
    }
}
