/*
 * Extension helpers for views covering on-screen geometry, visibility, window focus and clicks.
 * Visibility changes either switch instantly between VISIBLE and GONE or fade alpha. A fade-in
 * makes the view visible before the animation starts. A fade-out sets it to GONE only after alpha
 * reaches 0, so the view stays on screen during the whole animation and leaves the layout
 * afterwards.
 */
package app.binding.combine

import android.graphics.Point
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.data2.DebouncedClickListener

val View.screenBounds: RectF
    get() {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        // Uses the measured size, so before the first measure pass the rectangle has zero width
        // and height at the view's screen position.
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + this.measuredWidth).toFloat(),
            (location[1] + this.measuredHeight).toFloat()
        )
    }

inline fun <V : View> V.onWindowFocusOnce(crossinline callback: V.() -> Unit) {
    viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                // The listener is removed before the callback runs, so the callback fires only on
                // the first gain of window focus. Losing focus is ignored.
                viewTreeObserver.removeOnWindowFocusChangeListener(this)
                callback()
            }
        }
    })
}

fun ImageView.loadImage(tooltipText: String) {
    TooltipHelper.showTooltip(PopupBuilder(rootView = this, text = tooltipText, offset = Point(0, 0)))
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.fadeVisibility(isVisible: Boolean) {
    val alphaValue = if (isVisible) 1f else 0f
    animate().alpha(alphaValue)
        .apply {
            // Both runnables are created with the same isVisible value, so each one only switches
            // visibility; the animator itself drives alpha.
            if (isVisible) withStartAction(FadeVisibilityRunnable(this@fadeVisibility, 0, isVisible))
            else withEndAction(ViewFadeEndRunnable(this@fadeVisibility, isVisible))
        }
        .start()
}

fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { onClick(this) })
}

/**
 * The bindings' form: a debounced click on [view] runs [action]; its result is not used.
 */
fun setDebouncedClickListener(view: View, action: Function0<*>) = view.setDebouncedClickListener { action.invoke() }
