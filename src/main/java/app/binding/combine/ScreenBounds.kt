package app.binding.combine

import android.graphics.RectF
import android.view.View

/**
 * The view's rectangle in screen coordinates, as laid out now; a view that is not laid out yet
 * gives an empty rectangle at its screen position.
 */
fun getScreenBounds(view: View): RectF {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0].toFloat()
    val top = location[1].toFloat()
    return RectF(left, top, left + view.width, top + view.height)
}
