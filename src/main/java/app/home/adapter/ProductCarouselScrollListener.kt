/*
 * Touch listener that tells a carousel holder's contract whenever a drag moves inside the
 * carousel, without ever taking over the touch events.
 */
package app.home.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.components.ProductComponent

class ProductCarouselScrollListener(private val carouselHolder: ProductCarouselViewHolder<ProductComponent>) :
    RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // onCarouselScrolled fires on each move event, so a single drag calls it many times.
        if (e.action == MotionEvent.ACTION_MOVE) {
            carouselHolder.itemContract.onCarouselScrolled()
        }

        // Returning false leaves every event, moves included, to the RecyclerView's normal
        // handling.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
