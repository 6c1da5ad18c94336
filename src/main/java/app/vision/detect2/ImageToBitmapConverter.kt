package app.vision.detect2

import android.media.Image
import app.camera.FrameMetadata
import barcode.BarcodeScannerProvider
import com.google.mlkit.vision.common.InputImage

@Suppress("UNCHECKED_CAST")
class ImageToBitmapConverter(
    provider: BarcodeScannerProvider,
    private val image: Image,
    private val frameMetadata: FrameMetadata
) : (Image) -> InputImage {
    /**
     * The holder is shared with the other detection steps; the cast fails at construction if the
     * provider is not an ImageHolder.
     */
    private val holder = provider as ImageHolder<Any, Any>

    /**
     * Converts the image given to the constructor and ignores the argument.
     */
    override fun invoke(it: Image): InputImage {
        // Storing the image first marks the frame as in flight until DetectedObjectsMapper, or
        // DetectionErrorHandler on a failure, sets it back to null.
        holder.image = image
        // ML Kit builds the input from the frame: a JPEG frame is decoded and rotated, a
        // YUV_420_888 frame keeps its planes and carries the rotation; other formats throw.
        return InputImage.fromMediaImage(image, frameMetadata.rotation)
    }
}
