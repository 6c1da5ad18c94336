/*
 * Immutable popup settings holding a root view and text; defaults are gravity 0, a zero offset,
 * wrap-content size, paddings of -1 on every side, and no horizontal centering.
 */
package app.binding.combine

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

data class PopupBuilder(val rootView: View, val text: String, val gravity: Int = 0, val offset: Point = Point(0, 0)
                                 , val size: Point = Point(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                 , val paddings: Rect = Rect(-1, -1, -1, -1), val centeredHorizontally: Boolean = false)
