/*
 * Keeps LinearLayoutManager's layout and replaces four RecyclerView.LayoutManager callbacks with
 * constant results.
 */
package be.dralera.feature.home.adapter.delegates

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager that ignores child focus and rectangle-on-screen requests,
 * so its children cannot make it scroll by themselves.
 */
class NotScrollingLinearLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean
    ): Boolean {
        // Returning false reports that no scroll was performed, so the parent RecyclerView does
        // not move to bring the rectangle into view.
        return false
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }

    /**
     * Returning true tells RecyclerView that the focus request was handled, which skips its
     * default scroll toward the newly focused child.
     */
    override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?) =
        true

    /**
     * The deprecated overload is overridden too, so callers of either overload get the same
     * handled result.
     */
    @Suppress("DEPRECATION")
    override fun onRequestChildFocus(parent: RecyclerView, child: View, focused: View?) = true
}
