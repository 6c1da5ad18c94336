/*
 * Loads the colored notification drawable as a bitmap, or null if it can't be resolved; bitmap
 * drawables are returned directly, others drawn onto a new ARGB_8888 bitmap of intrinsic size.
 */
package app.di.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import be.dralera.core.module.R

fun createNotificationIcon(context: Context): Bitmap? {
    return ContextCompat
        .getDrawable(context, R.drawable.ic_notification_color)?.let {
            if (it is BitmapDrawable) {
                it.bitmap
            } else {
                val bitmap = Bitmap.createBitmap(
                    it.getIntrinsicWidth(),
                    it.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888)
                val canvas =  Canvas(bitmap)
                // Setting bounds to the full canvas makes draw fill the new bitmap.
                it.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                it.draw(canvas)
                bitmap
            }
        }
}
