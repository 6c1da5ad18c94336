package criteo

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ProductQuantityTouchListener(
    private val rootView: ConstraintLayout,
    private val holder: ProductCarouselViewHolder
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Stops parents from intercepting, so the carousel can't take the gesture.
        rootView.requestDisallowInterceptTouchEvent(true)
        holder.getSelectedProduct()?.let {
            if (event.action == MotionEvent.ACTION_UP) {
                holder.onQuantityEdit(it)
            }
        }
        // False leaves the event for the view's own handling, which performs the click once, on
        // release.
        return false
    }
}
