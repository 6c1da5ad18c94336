/*
 * Sets each RecyclerView item's size along the scroll axis so that itemsPerPage items fill the
 * list's width (horizontal) or height (vertical). Both layout-param factories share the same
 * formula: the list's size in that orientation divided by itemsPerPage, rounded to the nearest
 * pixel. For example, a width of 1080 and 4 items per page gives 270 each.
 */
package be.dralera.feature.timeslot

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes every item so that [itemsPerPage] items fill the visible area; -1 keeps the default item sizes.
 */
class LinearLayoutPagerManager(
    context: Context, orientation: Int,
    reverseLayout: Boolean, var itemsPerPage: Int = -1
) : LinearLayoutManager(
    context, orientation,
    reverseLayout
) {

    /**
     * Returns true only when lp.width equals the computed page size. Any other params fail the
     * check, so RecyclerView rebuilds them through generateLayoutParams.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return lp != null && lp.width == Math.round((if (orientation == HORIZONTAL) width else height) / itemsPerPage.toFloat())
    }

    /**
     * With the -1 default the parent's params are kept as they are.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return if (itemsPerPage == -1) {
            super.generateDefaultLayoutParams()
        } else {
            super.generateDefaultLayoutParams().apply {
                val size =
                    Math.round((if (orientation == HORIZONTAL) this@LinearLayoutPagerManager.width else this@LinearLayoutPagerManager.height) / itemsPerPage.toFloat())
                // Only the scroll-axis dimension is overridden; the other dimension keeps the
                // parent's default.
                if (orientation == HORIZONTAL) width = size else height = size
            }
        }
    }

    /**
     * Copies the incoming params through the parent, then applies the same sizing as
     * generateDefaultLayoutParams.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return if (itemsPerPage == -1) {
            super.generateLayoutParams(lp)
        } else {
            super.generateLayoutParams(lp).apply {
                val size =
                    Math.round((if (orientation == HORIZONTAL) this@LinearLayoutPagerManager.width else this@LinearLayoutPagerManager.height) / itemsPerPage.toFloat())
                if (orientation == HORIZONTAL) width = size else height = size
            }
        }
    }
}
