package app.membership.layout

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView

/**
 * Ties the membership details header animation to the page scroll.
 */
object MembershipLayoutHelper {

    /**
     * The motion progress follows how far [scrollView] has scrolled through [content]: 0 at the
     * top, 1 once the content has scrolled its own height.
     */
    fun bindScroll(motionLayout: MotionLayout, content: View, scrollView: NestedScrollView) {
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val range = content.height
                if (range > 0) {
                    motionLayout.progress = (scrollY.toFloat() / range).coerceIn(0f, 1f)
                }
            }
        )
    }
}
