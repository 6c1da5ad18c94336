/*
 * Saves a bitmap to the device's shared image store through MediaStore and emits the resulting
 * content Uri as a Single. Work starts only when the Single is subscribed. Any failure is passed
 * through the injected ErrorMapper before it reaches the subscriber.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.data2.ErrorMapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import io.reactivex.Single

class ImageSaverImpl @Inject constructor(
    private val context: Context,
    private val repository: ErrorMapper,
) : ImageSaver {

    override fun save(title: String?, bitmap: Bitmap): Single<Uri> =
        Single.just(bitmap).map { image: Bitmap ->
                ByteArrayOutputStream()
                    .also { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    .let {
                        try {
                            // insertImage returns the new item's location as a String, which
                            // Uri.parse turns into a Uri. The title is passed as is and may be
                            // null.
                            Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, image, title, null))
                        } catch (e: Throwable) {
                            // Wrapping every failure in an IOException gives the error mapper a
                            // single exception type to handle from this step.
                            throw IOException(e)
                        }
                    }
            }.onErrorResumeNext { err: Throwable ->
            err.let { repository.mapThrowable(it, null) }.let { Single.error(it) }
        }
}
