package app.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Throws instead of returning null when the pager has no children.
 */
val ViewPager2.firstPageView: View
    get() = getChildAt(0)
        ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")
