package app.ui.binding2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * Hides the image when a load fails.
 */
class HideOnLoadFailListener(val imageView: ImageView) : bk0.g_2<Bitmap> {
    override fun f(
        exception: mj0.r_2?,
        target: ck0.g_2<Bitmap>
    ): Boolean {
        // Returns true only when an exception is given. INVISIBLE keeps the view's layout space.
        var errorGlide = false
        if (exception != null) {
            errorGlide = true
            imageView.visibility = View.INVISIBLE
        }
        return errorGlide
    }

    override fun k(
        resource: Bitmap?,
        model: Any,
        dataSource: kj0.a_2
    ): Boolean {
        return false
    }
}
