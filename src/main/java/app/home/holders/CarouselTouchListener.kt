package app.home.holders

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.components.ProductComponent

/**
 * Watches touches on a carousel list without handling any of them.
 */
class CarouselTouchListener(
    private val holder: ProductCarouselViewHolder<ProductComponent>
) : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Informs the contract while the carousel is being dragged; the touch itself is never consumed
        if (e.action == MotionEvent.ACTION_MOVE) {
            holder.itemContract.onCarouselScrolled()
        }
        // Returning false leaves every gesture to the list and its items, so scrolling and taps
        // keep working.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
