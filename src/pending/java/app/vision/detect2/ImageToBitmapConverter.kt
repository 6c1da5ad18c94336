package app.vision.detect2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.Image
import android.os.SystemClock
import app.camera.FrameMetadata
import barcode.BarcodeScannerProvider
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import visioninput.VisionInputImage

@Suppress("UNCHECKED_CAST")
class ImageToBitmapConverter(
    provider: BarcodeScannerProvider,
    private val image: Image,
    private val frameMetadata: FrameMetadata
) : (Image) -> VisionInputImage {
    /**
     * The holder is shared with the other detection steps; the cast fails at construction if the
     * provider is not an ImageHolder.
     */
    private val holder = provider as ImageHolder<Any, Any>

    /**
     * Converts the image given to the constructor and ignores the argument.
     */
    override fun invoke(it: Image): VisionInputImage {
        // Storing the image first marks the frame as in flight until DetectedObjectsMapper sets it
        // back to null.
        holder.image = image
        val rotation = frameMetadata.rotation
        val elapsedRealtime = SystemClock.elapsedRealtime()
        VisionInputImage.checkRotation(rotation)
        Preconditions.checkArgument(
            image.format == ImageFormat.JPEG || image.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now"
        )
        val planes = image.planes
        val limit: Int
        val inputImage: VisionInputImage
        // JPEG frames are decoded and rotated into pixels. YUV frames keep their planes and carry
        // the rotation as a value.
        if (image.format == ImageFormat.JPEG) {
            limit = image.planes[0].buffer.limit()
            Preconditions.checkArgument(image.format == ImageFormat.JPEG, "Only JPEG is supported now")
            val jpegPlanes = image.planes
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = jpegPlanes[0].buffer
            // Rewind so the whole plane is copied even if its position was already advanced.
            buffer.rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = bitmap.width
            val height = bitmap.height
            val rotatedBitmap = if (rotation == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // A 90 or 270 rotation swaps width and height in the result; true turns on
                // filtering while rotating.
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            inputImage = VisionInputImage(rotatedBitmap)
        } else {
            // Every plane is rewound so the scanner reads each buffer from its start.
            for (plane in planes) {
                if (plane.buffer != null) {
                    plane.buffer.rewind()
                }
            }
            inputImage = VisionInputImage(image, image.width, image.height, rotation)
            // YUV_420_888 holds 1.5 bytes per pixel of the first plane
            limit = image.planes[0].buffer.limit() * 3 / 2
        }
        // limit arrives here as the JPEG plane length or the YUV estimate.
        zzmu.zza(
            zzms.zzb("vision-common"), image.format, 5, elapsedRealtime,
            image.height, image.width, limit, rotation
        )
        return inputImage
    }
}
