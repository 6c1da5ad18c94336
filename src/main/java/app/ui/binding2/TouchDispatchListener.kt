/*
 * A touch listener whose behaviour depends on kind. Kind 0 turns touches on an EditText's right
 * compound drawable into a click action. Any other kind lets a product carousel item keep the
 * gesture and open product details on release. Target and payload are cast according to kind, so
 * they must match it.
 */
package app.ui.binding2

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.orderdetails.ProductCarouselViewHolder

class TouchDispatchListener(val kind: Int, val target: View?, val payload: Any?) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val editText = target as EditText
                val onClickAction = payload as () -> Unit
                // Only touches on the right compound drawable trigger the action
                if (event.x < view.width - editText.compoundDrawables[2].bounds.width() || event.x > view.width - view.paddingRight || event.y < view.paddingTop || event.y > view.height - view.paddingTop) return false
                onClickAction.invoke()
                // The event becomes a cancel and false is returned, so the EditText's own handling
                // sees a cancelled gesture instead of the touch.
                event.action = MotionEvent.ACTION_CANCEL
                return false
            }
            else -> {
                val vg = target as ConstraintLayout
                val holder = payload as ProductCarouselViewHolder
                // Stops parents from intercepting, so a scrolling container does not take the
                // gesture from the carousel item.
                vg.requestDisallowInterceptTouchEvent(true)
                // Every touch event reaches this line, but details open only on ACTION_UP and only
                // when the holder has a product.
                holder.product?.let { if (event.action == MotionEvent.ACTION_UP) holder.openProductDetails(it) }
                // The view's own handling performs the click once, on release.
                return false
            }
        }
    }
}
