package app.vision.detect2

import android.media.Image

/**
 * The image field marks a frame in flight. ImageToBitmapConverter sets it, and
 * DetectedObjectsMapper, or DetectionErrorHandler when detection fails, clears it.
 */
abstract class ImageHolder<T, V> {
    var image: Image? = null
    var imageListener: ((it: Image) -> Unit)? = null
}
