package app.barcode.scanner

import android.media.ImageReader
import aw0.s_2

class ImageAvailableCallback(
    val subscriber: s_2<ImageReader>
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        // Once the subscriber is disposed, frames are ignored.
        if (!subscriber.isDisposed) {
            subscriber.e(reader)
        }
    }
}
