package app.binding.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The app's image binding adapter. Row factories also use its type only to pick a constructor
 * overload (see ItemViewHolderFactory).
 */
object ImageBindingAdapter {

    /**
     * Loads url into imageView, showing placeholderDrawable, or placeholderRes when there is none,
     * until the image arrives. The request is tied to view's lifecycle.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, placeholderRes: Int, view: View, url: String?, placeholderDrawable: Drawable?) {
        val request = Glide.with(view).load(url)
        if (placeholderDrawable != null) {
            request.placeholder(placeholderDrawable).into(imageView)
        } else {
            request.placeholder(placeholderRes).into(imageView)
        }
    }
}
