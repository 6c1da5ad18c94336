package app.barcode.scanner

import android.media.ImageReader
import fw0.e_2

class ImageReaderCanceller(
    val imageReader: ImageReader
) : e_2 {
    /**
     * Clearing the listener stops any further frames from reaching the subscriber.
     */
    override fun cancel() = imageReader.setOnImageAvailableListener(null, null)
}
