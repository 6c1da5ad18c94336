/*
 * Admits a frame only while no other frame is in flight.
 */
package app.vision.detect2

import android.media.Image
import barcode.BarcodeScannerProvider

@Suppress("UNCHECKED_CAST")
class ImageNotNullCheck(provider: BarcodeScannerProvider) : (Image) -> Boolean {
    private val holder = provider as ImageHolder<Any, Any>

    override fun invoke(image: Image): Boolean {
        // The argument is ignored; the result is true only when the holder is empty.
        return holder.image == null
    }
}
