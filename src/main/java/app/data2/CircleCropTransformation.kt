/*
 * Glide transformation that center-crops the source bitmap to a square and paints it as a circle,
 * with an optional ring border.
 */
package app.data2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleCropTransformation : BitmapTransformation() {

    var borderWidth: Float = 0f
    var borderPaint: Paint? = null

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // The side is the shorter dimension minus half the border width, truncated. For example,
        // 200x300 with borderWidth 4 gives 198.
        val size = ((if (width > height) height.toFloat() else width.toFloat()) - borderWidth / 2).toInt()

        // The offsets split the leftover evenly: (200-198)/2=1 and (300-198)/2=51.
        val squaredBitmap = Bitmap.createBitmap(
                toTransform,
                (toTransform.width - size) / 2,
                (toTransform.height - size) / 2,
                size,
                size
        )

        // The result comes from Glide's pool at the square size, so outWidth and outHeight play no
        // part.
        return pool[size, size, Bitmap.Config.ARGB_8888].apply {
            val canvas = Canvas(this)
            val paint = Paint().apply {
                shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }

            val r: Float = size/2.0f

            canvas.drawCircle(r, r, r, paint)
            // The border is drawn only when borderPaint is set, with its radius shrunk by half the
            // border width.
            borderPaint?.let { canvas.drawCircle(r, r, r - borderWidth/2, it) }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) { }
}
