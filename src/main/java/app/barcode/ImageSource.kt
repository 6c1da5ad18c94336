/*
 * Declares three ways to turn a text string into a Bitmap: two return a Single and one returns the
 * Bitmap directly.
 */
package app.barcode

import android.graphics.Bitmap
import io.reactivex.Single

interface ImageSource {
    fun load(text: String): Single<Bitmap>
    fun loadBitmap(text: String): Bitmap
    fun loadFile(text: String): Single<Bitmap>
}
