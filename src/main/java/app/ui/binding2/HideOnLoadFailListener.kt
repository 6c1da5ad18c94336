/*
 * Glide listener that hides an ImageView, keeping its layout space, when a bitmap load fails with
 * an exception.
 */
package app.ui.binding2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class HideOnLoadFailListener(val imageView: ImageView) : RequestListener<Bitmap> {
    /**
     * Returns true only when an exception is supplied, telling Glide the failure is handled so the
     * target's own failure handling is skipped. A null exception leaves the view unchanged.
     */
    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        var errorGlide = false
        if (exception != null) {
            errorGlide = true
            imageView.visibility = View.INVISIBLE
        }
        return errorGlide
    }

    /**
     * Returning false lets Glide deliver the bitmap to the target normally.
     */
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
