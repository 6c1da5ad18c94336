package app.image

import android.graphics.Bitmap
import android.net.Uri
import pw0.v_2

/**
 * Stores the bitmap and gives back the Uri of the stored image. The title may be null.
 */
interface ImageSaver {
    fun save(title: String?, bitmap: Bitmap): v_2<Uri>
}
