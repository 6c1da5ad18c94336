package app.barcode.scanner

import android.media.Image
import be.dralera.feature.scanner.barcode.BarcodeScanner

class ImageCloseFilter(
    val scanner: BarcodeScanner
) : (Image) -> Boolean {
    // Drops (and closes) frames while a detection is running or the scanner is closing.
    override fun invoke(image: Image): Boolean =
        with(scanner) {
            if (barcodeProcessor.image != null || isClosing) {
                // A dropped frame must be closed, or the ImageReader runs out of buffers and stops
                // delivering frames.
                image.close()
                false
            } else {
                true
            }
        }
}
