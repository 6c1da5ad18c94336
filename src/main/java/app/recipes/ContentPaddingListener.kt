/*
 * Runs once, after the next layout, and sets how far the scrolling content overlaps the collapsing
 * header. The overlap is taken from the gap between the header's bottom and the lowest visible
 * text in the health card.
 */
package app.recipes

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import be.dralera.my.R
import com.google.android.material.appbar.AppBarLayout

class ContentPaddingListener(
    private val fragment: HealthFragment2
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        fragment.run {
            val headerBottom = binding.collapsingToolbar.bottom
            val textViewBottom = with(binding.healthCard) {
                // If neither text view is visible, maxOf gets an empty list and throws
                // NoSuchElementException.
                listOf(titleText, descriptionText)
                    .filter { it.isVisible }.maxOf { it.bottom }
            }
            // For example, a header bottom of 300 and a lowest text bottom of 220 give an offset
            // of 80; overlayTop is then 80 minus the small dimension.
            val offset = headerBottom - textViewBottom
            val recyclerViewLayoutParams = binding.content.layoutParams

            (recyclerViewLayoutParams as CoordinatorLayout.LayoutParams).apply {
                // Let the content overlap the header down to the lowest visible text
                (behavior as AppBarLayout.ScrollingViewBehavior).run {
                    overlayTop = offset - resources.getDimensionPixelSize(R.dimen.small)
                }
                // Assigning the params back makes the view apply the changed behavior on its next
                // layout.
                binding.content.layoutParams = this
            }
        }
    }
}
