/*
 * Base for decorations that paint dividers from a child's decoration insets. dividerConfig falls
 * back to the divider_height and divider_color resources when no Span is given, while paint always
 * takes divider_color.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.Span
import be.dralera.core.module.R

abstract class DividerItemDecoration(
    context: Context,
    config: Span?
)
    : RecyclerView.ItemDecoration() {

    val dividerConfig = config ?: Span(
        context.resources.getDimensionPixelSize(R.dimen.divider_height),
        ContextCompat.getColor(context, R.color.divider_color)
    )

    val paint =  Paint().apply {
        color = ContextCompat.getColor(context, R.color.divider_color)
    }

    /**
     * bounds holds the child's summed insets, or stays empty without a layout manager, until
     * useRect adjusts it in place.
     */
    fun drawDivider(view: View, canvas: Canvas, recycler: RecyclerView, useRect: Rect.() -> Unit) {
        val bounds = Rect()
        recycler.layoutManager?.calculateItemDecorationsForChild(view, bounds)
        useRect(bounds)
        canvas.drawRect(bounds, paint)
    }
}
