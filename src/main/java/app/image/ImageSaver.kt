/*
 * Declares a contract for saving a bitmap under an optional title, emitting its Uri.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single

interface ImageSaver {
    fun save(title: String?, bitmap: Bitmap): Single<Uri>
}
