package app.orderdetails

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.combine.fadeVisibility
import be.dralera.feature.orders.details.adapter.delegates.OrderDetailsMapViewHolder
import be.dralera.my.R
import jp.wasabeef.blurry.internal.Blur
import jp.wasabeef.blurry.internal.BlurFactor

class ErrorImageBlurrer(
  private val holder: OrderDetailsMapViewHolder,
) : (Bitmap) -> Unit {

  override fun invoke(backgroundBitmapToBlur: Bitmap) {
    val holder = holder
    val root = holder.binding.root
    val rootContext = root.context
    val errorImageBluringPlaceholderView = View(rootContext).apply { tag = "c" }
    // Width and height follow the source bitmap, so the blurred image keeps its size.
    val options =
      BlurFactor().apply {
        this.radius = 25
        this.color = 0
        radius = root.context.resources.getDimensionPixelSize(R.dimen.map_error_blur_radius)
        color = ContextCompat.getColor(root.context, R.color.map_error_blur_color)
        width = backgroundBitmapToBlur.width
        height = backgroundBitmapToBlur.height
      }
    val resources = rootContext.resources
    // The blurred drawable is set before the overlay and text fade in, so the overlay is never
    // shown empty.
    holder.binding.errorOverlay.apply {
      setImageDrawable(
        BitmapDrawable(
          resources,
          Blur.of(this.context, backgroundBitmapToBlur, options)
        )
      )
    }
    holder.binding.errorText.fadeVisibility(isVisible = true)
    holder.binding.errorOverlay.fadeVisibility(isVisible = true)
  }
}
