/*
 * Forwards each frame-available event from an ImageReader to an RxJava emitter and stops emitting
 * once the subscriber is disposed.
 */
package app.barcode.scanner

import android.media.ImageReader
import io.reactivex.ObservableEmitter

class ImageAvailableCallback(
    val subscriber: ObservableEmitter<ImageReader>
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        if (!subscriber.isDisposed) {
            subscriber.onNext(reader)
        }
    }
}
