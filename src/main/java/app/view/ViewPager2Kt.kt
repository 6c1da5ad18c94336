package app.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Throws instead of returning null when the pager has no children.
 */
val ViewPager2.firstPageView: View
    get() = getChildAt(0)
        ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")

/**
 * firstPageView as the type the caller expects, such as the pager's inner RecyclerView; the cast
 * throws for any other type.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getFirstPageViewAs")
fun <T : View> ViewPager2.getFirstPageView(): T = firstPageView as T
