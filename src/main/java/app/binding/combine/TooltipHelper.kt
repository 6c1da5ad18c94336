/*
 * Shows a tooltip popup described by a PopupBuilder. showTooltip inflates a TextView with the
 * builder's text, gravity and paddings, and measures the text with the view's paint to find the
 * tooltip's width and height. Those sizes are used only to work out where the popup sits relative
 * to rootView's position on screen. The window itself is sized by the builder's size and shifted
 * by its offset, and TooltipHelper exposes the same call as a static entry point.
 */
package app.binding.combine

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.text.StaticLayout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.view.WindowManager
import androidx.annotation.Px
import be.dralera.core.module.R

// -1 falls back to the default tooltip padding
fun Resources.dimenOrDefault(@Px value: Int): Int =
    getDimensionPixelSize(R.dimen.badge_icon_tooltip_padding).takeIf { value == -1 } ?: value

fun PopupBuilder.showTooltip() {
    // rootView.parent must be a ViewGroup; it only supplies layout params, because the view is not
    // attached.
    val tooltipView = (LayoutInflater.from(rootView.context)
        .inflate(R.layout.dialog_icon_tooltip, rootView.parent as ViewGroup, false) as TextView).apply {
        text = this@showTooltip.text
        gravity = this@showTooltip.gravity
        with(paddings) {
            setPadding(
                this@showTooltip.rootView.resources.dimenOrDefault(left),
                this@showTooltip.rootView.resources.dimenOrDefault(top),
                this@showTooltip.rootView.resources.dimenOrDefault(right),
                this@showTooltip.rootView.resources.dimenOrDefault(bottom)
            )
        }
    }

    val screenSize = Point().also {
        (rootView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it)
    }
    val popupWindow = PopupWindow(tooltipView, size.x, size.y, true)
    // These are the bounds of the whole text drawn on one line; a width greater than the screen
    // means the text has to wrap.
    val contentRect = Rect().apply {
        tooltipView.paint.getTextBounds(text, 0, text.length, this)
    }

    val location = IntArray(2).apply { rootView.getLocationOnScreen(this) }

    val verticalPadding = rootView.resources.dimenOrDefault(paddings.bottom) +
        rootView.resources.dimenOrDefault(paddings.top)

    val horizontalPadding = rootView.resources.dimenOrDefault(paddings.left) +
        rootView.resources.dimenOrDefault(paddings.right)

    // A positive size.x fixes the width. Otherwise it is the text width plus horizontal
    // padding, e.g. 300 + 16 + 16 = 332, wrapped to the screen width when a single line would not
    // fit.
    val displayWidth = if (size.x > 0) {
        size.x
    } else {
        contentRect.takeIf { it.width() > screenSize.x }
            ?.let {
                StaticLayout.Builder.obtain(text, 0, text.length, tooltipView.paint, screenSize.x)
                    .build().width
            }
            ?.plus(horizontalPadding)
            ?: contentRect.width() + horizontalPadding
    }

    // Height wraps the same way; e.g. one 40 px line with 8 px top and bottom padding gives 56.
    val displayHeight = (contentRect.takeIf {
        it.width() > screenSize.x
    }?.let {
        StaticLayout.Builder
            .obtain(text, 0, text.length, tooltipView.paint, screenSize.x)
            .build().height
    } ?: contentRect.height()) + verticalPadding

    val centerHorizontally = centeredHorizontally

    // When not centered, the popup's right edge lines up with the anchor's; e.g. anchor x 500,
    // width 48 and tooltip width 332 give 216, but never less than the tooltip margin.
    val offsetX = if (centerHorizontally) {
        0
    } else {
        (location[0] - (if (screenSize.x > 0) {
            displayWidth - rootView.width
        } else {
            (displayWidth - rootView.width) / 2
        })).coerceAtLeast(
            rootView.resources.getDimensionPixelOffset(R.dimen.badge_icon_tooltip_margin)
        )
    }

    val offsetY = if (centerHorizontally) {
        location[1] - (displayHeight + screenSize.y + rootView.height) / 2
    } else {
        (location[1] - displayHeight - rootView.height).takeIf {
            it < Rect().also { rect -> rootView.getWindowVisibleDisplayFrame(rect) }.top
        }?.let { location[1] + rootView.height } ?: (location[1] - displayHeight - rootView.height)
    }

    popupWindow
        .apply {
            isOutsideTouchable = true
        }
        .showAtLocation(
            rootView,
            if (centerHorizontally) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY,
            offsetX + offset.x,
            offsetY + offset.y
        )
}

/**
 * Shows the tooltip that builder describes, anchored to its root view.
 */
object TooltipHelper {
    /**
     * Static on the JVM, so Java callers don't need INSTANCE.
     */
    @JvmStatic
    fun showTooltip(builder: PopupBuilder) = builder.showTooltip()
}
