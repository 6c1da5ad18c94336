package app.barcode

import android.graphics.Bitmap
import pw0.Completable
import pw0.Observable

/**
 * Loads an image by text key as a stream, bitmap or file.
 */
interface ImageSource {
    fun load(text: String): Observable<*>
    fun loadBitmap(text: String): Bitmap
    fun loadFile(text: String): Completable
}
