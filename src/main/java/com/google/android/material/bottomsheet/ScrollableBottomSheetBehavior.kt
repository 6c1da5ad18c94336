package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * A bottom sheet whose content is a ViewPager. The plain behavior keeps the first nested
 * scrolling child it finds, which belongs to the first page; this one looks the child up again
 * in the page on screen whenever the page changes, so dragging follows the visible list.
 * It lives in this package to reach the behavior's sheet and scrolling-child references.
 */
class ScrollableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Points nested scrolling at the scrolling view of the page the pager shows now. */
    fun invalidateScrollingChild() {
        val sheet = viewRef?.get() ?: return
        nestedScrollingChildRef = WeakReference(findVisibleScrollingChild(sheet))
    }

    /**
     * The view itself when it scrolls nested; inside a ViewPager only the current page is
     * searched, elsewhere children are searched in order.
     */
    private fun findVisibleScrollingChild(view: View): View? {
        if (ViewCompat.isNestedScrollingEnabled(view)) return view
        if (view is ViewPager) {
            val page = currentPage(view) ?: return null
            return findVisibleScrollingChild(page)
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findVisibleScrollingChild(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }

    /** The page laid out nearest the pager's current item position, that is the one on screen once settled. */
    private fun currentPage(pager: ViewPager): View? {
        val clientWidth = pager.width - pager.paddingLeft - pager.paddingRight
        val left = pager.paddingLeft + pager.currentItem * (clientWidth + pager.pageMargin)
        var page: View? = null
        for (index in 0 until pager.childCount) {
            val child = pager.getChildAt(index)
            val params = child.layoutParams
            if (params !is ViewPager.LayoutParams || params.isDecor) continue
            if (page == null || abs(child.left - left) < abs(page.left - left)) page = child
        }
        return page
    }

    /**
     * Added to the pager inside the sheet: after a page change the sheet looks up its scrolling
     * child again. bottomSheet is the pager's ancestor that carries this behavior.
     */
    class PageChangeListener(
        private val pager: ViewPager,
        private val bottomSheet: View,
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val behavior = (bottomSheet.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
                ?.behavior as? ScrollableBottomSheetBehavior<*> ?: return
            // The new page is laid out after this call, so the lookup waits for the next frame.
            pager.post { behavior.invalidateScrollingChild() }
        }
    }
}
