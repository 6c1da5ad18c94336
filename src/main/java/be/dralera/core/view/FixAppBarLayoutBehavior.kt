package be.dralera.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Stops a non-touch (fling) nested scroll as soon as the [AppBarLayout]
 * has reached its top or bottom edge.
 */
class FixAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        stopFlingAtEdge(dy, child, target, type)
    }

    private fun stopFlingAtEdge(dy: Int, child: AppBarLayout, target: View, type: Int) {
        // Only non-touch (fling) scrolls are stopped; finger drags are never stopped here.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val scrollY = topAndBottomOffset
            // The edge test expects the offset to lie between -totalScrollRange and 0.
            // Scrolling up stops at 0 and scrolling down stops at -totalScrollRange.
            if ((dy < 0 && scrollY == 0) || (dy > 0 && scrollY == -child.totalScrollRange)) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    /**
     * The same edge check runs for this callback with its own dy, the scroll left unconsumed.
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dy: Int, type: Int, consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dy, type, consumed)
        stopFlingAtEdge(dy, child, target, type)
    }
}
