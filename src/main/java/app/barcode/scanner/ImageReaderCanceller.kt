/*
 * When the Rx subscription is cancelled, removes the ImageReader's listener so no more frame
 * callbacks arrive.
 */
package app.barcode.scanner

import android.media.ImageReader
import io.reactivex.functions.Cancellable

class ImageReaderCanceller(
    val imageReader: ImageReader
) : Cancellable {
    override fun cancel() = imageReader.setOnImageAvailableListener(null, null)
}
