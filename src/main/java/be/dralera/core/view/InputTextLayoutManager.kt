package be.dralera.core.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Disable scrolling the content when a child inside the RecyclerView requests
 * its rectangle on screen, e.g. when it gets focused.
 */
class InputTextLayoutManager(context: Context, orientation: Int = VERTICAL) : LinearLayoutManager(context, orientation, false) {

    /**
     * Returning false means a child asking to be shown, for example when it gains focus, never
     * makes the list scroll.
     */
    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean = false
}
