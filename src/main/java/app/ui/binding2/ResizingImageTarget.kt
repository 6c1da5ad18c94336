/*
 * A Glide target that sizes an ImageView to the loaded bitmap, caps it at a maximum height while
 * keeping the aspect ratio, and then shows the bitmap fit to centre. Clearing the load puts the
 * placeholder back.
 */
package app.ui.binding2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ResizingImageTarget(val imageView: ImageView, val maxHeight: Float) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The bitmap's pixel sizes are treated as dp and scaled by display density, so at density
        // 2 a 100 by 50 bitmap becomes 200 by 100.
        var height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resource.height.toFloat(), imageView.resources.displayMetrics).toInt()
        var width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resource.width.toFloat(), imageView.resources.displayMetrics).toInt()
        val metrics = imageView.resources.displayMetrics
        // A height above maxHeight scales the width by the same ratio: with maxHeight 300, a 400
        // by 600 result becomes 200 by 300. maxHeight is compared with the converted sizes and is
        // not converted itself.
        if (maxHeight < height) {
            width = (width * maxHeight / height).toInt()
            height = maxHeight.toInt()
        }
        // The layout params are changed in place after layout is requested, and the pending layout
        // pass uses the new sizes.
        imageView.requestLayout()
        imageView.layoutParams.width = width
        imageView.layoutParams.height = height
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(resource)
    }

    /**
     * Nothing is shown while loading.
     */
    override fun onLoadStarted(placeholder: Drawable?) { }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }
}
