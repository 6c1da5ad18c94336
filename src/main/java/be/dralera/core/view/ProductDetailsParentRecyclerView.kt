package be.dralera.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import kotlin.math.atan2

/**
 * Parent list of the product details. Move gestures over the images or badges list of a header item are forwarded
 * to that list. Otherwise, when the gesture is vertical or the adapter holds at most [minItemCount] items, the
 * horizontal position of the event is pinned to where the gesture started, so the move does not scroll sideways.
 */
class ProductDetailsParentRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    /**
     * Start of the current gesture, recorded on ACTION_DOWN. Later moves are measured from here,
     * and their x is pinned back to it.
     */
    private var downX = 0f
    private var downY = 0f
    private val minItemCount = 1

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // The angle comes from the straight line from the down point to the current point, not
            // from the last move step.
            val angle = getSwipeAngle(downX, downY, ev.x, ev.y)
            val direction = getSwipeDirection(angle)
            val isVerticalSwipe = direction == SwipeDirection.UP ||
                direction == SwipeDirection.DOWN
            // Only a nested RecyclerView under the finger is searched for header items; other
            // children fall through to the pinning below.
            val childView = findChildViewUnder(ev.x, ev.y)
            if (childView is RecyclerView) {
                val itemView = childView.findChildViewUnder(ev.x, ev.y)
                if (itemView is ConstraintLayout) {
                    // Any ConstraintLayout item found here must contain both views. A missing id
                    // fails this non-null assignment.
                    val imageRecyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.item_product_details_header_rv_images)!!
                    val badgesRecyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.badges)!!
                    val imagesContainer = Rect()
                    val badgesContainer = Rect()
                    imageRecyclerView.getGlobalVisibleRect(imagesContainer)
                    badgesRecyclerView.getGlobalVisibleRect(badgesContainer)
                    // The event is in this view's coordinates and the rectangles are global, so y
                    // is shifted by this view's top before comparing.
                    if (imagesContainer.contains(ev.x.toInt(), ev.y.toInt() + top)) {
                        // Returning here skips super, so this list never sees that move.
                        return imageRecyclerView.dispatchTouchEvent(ev)
                    }
                    if (badgesContainer.contains(ev.x.toInt(), ev.y.toInt() + top)) {
                        return badgesRecyclerView.dispatchTouchEvent(ev)
                    }
                }
            }
            val productsRecyclerView = adapter
            // With at most minItemCount items, every move is pinned, even a diagonal or horizontal
            // one.
            if ((productsRecyclerView != null) && (isVerticalSwipe || productsRecyclerView.itemCount <= minItemCount)) {
                // Only the x is changed, and the event is changed in place, so super and the
                // children receive the pinned copy. DOWN and UP events are never altered.
                ev.setLocation(downX, ev.y)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Angle of the move from (x1, y1) to (x2, y2) in degrees, counter-clockwise from the right, in the range 0..360.
     */
    private fun getSwipeAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // atan2 takes y1 - y2 because screen y grows downward. After the shifts, the result is the
        // plain angle normalised to 0..360. A straight move up gives 90, down gives 270, left
        // gives 180.
        val radians = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
        return (radians * 180 / Math.PI + 180) % 360
    }

    /**
     * Bounds overlap, and the first match wins. 45 and 135 count as UP, 315 as RIGHT, 225 as DOWN.
     * Only angles strictly between 135 and 225 are LEFT.
     */
    private fun getSwipeDirection(angle: Double): SwipeDirection = when {
        angle in 45.0..135.0 -> SwipeDirection.UP
        angle in 0.0..45.0 || angle in 315.0..360.0 -> SwipeDirection.RIGHT
        angle in 225.0..315.0 -> SwipeDirection.DOWN
        else -> SwipeDirection.LEFT
    }

    private enum class SwipeDirection { UP, DOWN, LEFT, RIGHT }
}
