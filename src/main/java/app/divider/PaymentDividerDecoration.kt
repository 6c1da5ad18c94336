/*
 * Draws payment-list dividers over the items, picking for each child by its view type and the next
 * item's type. Some types get no divider. Other types get a full-width divider, or an indented one
 * when followed by an item of the same type. Each divider is a strip one divider height tall just
 * below the child. ViewDividerBounds builds it from the child's decorated bounds, and a shared
 * IntRef passes it the left inset. No item offsets are reserved, so the strips are painted over
 * the items' own space.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import app.search.listeners.Span
import kotlin.jvm.internal.Ref

class PaymentDividerDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    val dividerSpec = Span(
        context.resources.getDimensionPixelSize(R.dimen.divider_height),
        ContextCompat.getColor(context, R.color.divider_color)
    )

    /**
     * Used as the left indent of dividers between consecutive items of the same 370 or 371 type.
     */
    private val paymentHeight = context.resources.getDimensionPixelSize(R.dimen.item_payment_method_height)

    private val paint: Paint = Paint().apply {
        color = dividerSpec.end
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both branches leave outRect untouched, so this decoration adds no spacing.
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val adapter = parent.adapter
            if (adapter == null || position == RecyclerView.NO_POSITION) {
                continue
            }

            // Grab view types
            val currentViewType = adapter.getItemViewType(position)
            // Null for the last item, so it never matches a real view type below.
            val nextViewType = if (position < adapter.itemCount - 1) {
                adapter.getItemViewType(position + 1)
            } else {
                null
            }

            // Holds the divider's left edge. It is read by ViewDividerBounds after the when block
            // has set it.
            val spacing = Ref.IntRef()
            spacing.element = 0

            // Types 0 and 2 never get a divider.
            if (currentViewType == 0 || currentViewType == 2) {
                continue
            }

            when (currentViewType) {
                370,
                371 -> {
                    // Indent the divider when the next item has the same type and this is not the end
                    spacing.element = if (nextViewType == null || currentViewType != nextViewType ||
                        position == adapter.itemCount - 1) {
                        0
                    } else {
                        // For example, a 370 followed by another 370 gets a divider that starts
                        // paymentHeight pixels from the left. A 370 followed by a 371 gets a
                        // full-width divider.
                        paymentHeight
                    }
                }
                // Types 372 and 373 never get a divider.
                372,
                373 -> {
                    continue
                }
                374,
                375 -> {
                    // Only draw when the next item is of type 370 or 371
                    if ((nextViewType == null || nextViewType != 371) &&
                        (nextViewType == null || nextViewType != 370)
                    ) {
                        continue
                    }
                    spacing.element = 0
                }
            }

            // Starting from the decorated bounds keeps their right edge. The bounds helper then
            // overwrites top, bottom and left. Any type not listed above reaches this point with
            // spacing 0 and gets a full-width divider.
            val isTop = Rect()
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, isTop)
            ViewDividerBounds(child, this, spacing).invoke(isTop)
            canvas.drawRect(isTop, paint)
        }
    }
}
