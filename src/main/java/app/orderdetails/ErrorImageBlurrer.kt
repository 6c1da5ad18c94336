package app.orderdetails

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.combine.fadeVisibility
import be.dralera.feature.orders.details.adapter.delegates.OrderDetailsMapViewHolder
import be.dralera.my.R
import jp.wasabeef.blurry.Blurry

class ErrorImageBlurrer(
  private val holder: OrderDetailsMapViewHolder,
) : (Bitmap) -> Unit {

  override fun invoke(backgroundBitmapToBlur: Bitmap) {
    val holder = holder
    val root = holder.binding.root
    val rootContext = root.context
    val errorImageBluringPlaceholderView = View(rootContext).apply { tag = "c" }
    // Width and height follow the source bitmap, so the blurred image keeps its size. The
    // blurred drawable is set before the overlay and text fade in, so the overlay is never
    // shown empty.
    Blurry.with(rootContext)
      .radius(rootContext.resources.getDimensionPixelSize(R.dimen.map_error_blur_radius))
      .color(ContextCompat.getColor(rootContext, R.color.map_error_blur_color))
      .from(backgroundBitmapToBlur)
      .into(holder.binding.errorOverlay)
    holder.binding.errorText.fadeVisibility(isVisible = true)
    holder.binding.errorOverlay.fadeVisibility(isVisible = true)
  }
}
