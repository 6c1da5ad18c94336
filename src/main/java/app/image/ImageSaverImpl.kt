package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import aw0.x_2
import app.data2.ErrorMapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import pw0.s_2
import pw0.v_2

class ImageSaverImpl @Inject constructor(
    private val context: Context,
    private val repository: ErrorMapper,
) : ImageSaver {

    /**
     * Failures are passed through the error mapper, with null as its second argument, before being
     * handed back.
     */
    override fun save(title: String?, bitmap: Bitmap): v_2<Uri> =
        v_2(
            s_2(x_2.k(bitmap)) { image: Bitmap ->
                ByteArrayOutputStream()
                    .also { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    .let {
                        // Any failure from the gallery insert or from parsing its result is
                        // rethrown as IOException, so the mapper sees one wrapping type.
                        try {
                            Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, image, title, null))
                        } catch (e: Throwable) {
                            throw IOException(e)
                        }
                    }
            }
        ) { err: Throwable ->
            err.let { repository.mapThrowable(it, null) }.let { x_2.i(it) }
        }
}
