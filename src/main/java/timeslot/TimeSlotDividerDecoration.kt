/*
 * Spaces and draws dividers between RecyclerView rows. getItemOffsets picks each row's bottom gap
 * and side insets from Offset by its view type and whether it is the adapter's last item. onDraw
 * paints a strip at the bottom of each row, dividerConfig.start pixels tall, in the colour from
 * dividerConfig.end, skipping the adapter's last item.
 */
package timeslot

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.Span

class TimeSlotDividerDecoration(
    private val dividerConfig: Span,
    private val offsets: Offset
) :
    RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        color = dividerConfig.end
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        // A view with no adapter position keeps outRect as it was passed in.
        if (position != RecyclerView.NO_POSITION) {
            val adapter = parent.adapter

            if (adapter != null) {
                val viewType = adapter.getItemViewType(position)

                // nextPosition is null only for the adapter's last item; with 5 items, position 4
                // gets null.
                val nextPosition: Int? = if (position < adapter.itemCount - 1) {
                    position + 1
                } else null

                val nextViewType: Int? = nextPosition?.let {
                    adapter.getItemViewType(it)
                }

                outRect.top = 0

                // Only the row types 13503 and 13504 get the small and horizontal margins
                outRect.bottom =
                    when {
                        // Checked first, so the last item gets the big gap whatever its view type.
                        nextViewType == null ->
                            offsets.big

                        viewType == 13503 ->
                            offsets.small

                        viewType == 13504 ->
                            offsets.small

                        else -> 0
                    }

                outRect.left =
                    if (viewType == 13503 || viewType == 13504)
                        offsets.horizontal
                    else 0

                outRect.right =
                    if (viewType == 13503 || viewType == 13504)
                        offsets.horizontal
                    else 0
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The range stops at childCount - 2; with 5 attached children only indices 0 to 3 are
        // drawn, so the last attached child never gets a divider.
        for (childPosition in 0..<parent.getChildCount() - 1) {
            val view = parent.getChildAt(childPosition)

            val position: Int = parent.getChildAdapterPosition(view)

            val adapter = parent.adapter

            if (position != RecyclerView.NO_POSITION && adapter != null) {
                // Together with the next check, only positions below itemCount - 1 get a divider.
                if (position != adapter.itemCount - 1) {
                    if (position < adapter.itemCount - 1) {
                        val bounds = Rect()

                        parent.getLayoutManager()?.getDecoratedBoundsWithMargins(view, bounds)

                        // The decorated bounds include margins and the offsets from
                        // getItemOffsets; this keeps only their bottom strip.
                        bounds.top = bounds.bottom - dividerConfig.start

                        canvas.drawRect(bounds, paint)
                    }
                }
            }
        }
    }

    /**
     * Pixel sizes: small is the bottom gap for the two inset row types, big the gap after the last
     * item, horizontal the left and right insets.
     */
    data class Offset(
        val small: Int, val big: Int, val horizontal: Int
    )
}
