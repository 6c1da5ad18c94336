/*
 * Routes touch events to one of three behaviours chosen by kind, casting target to the type that
 * behaviour needs. A target of another type throws ClassCastException on the first touch.
 */
package app.ui.binding2

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.binding.combine.toggleKeyboard
import app.click.DebouncedClickHandler

class MultiModeTouchListener(@JvmField val target: Any?, kind: Int) : View.OnTouchListener {

    // 0: touch callback, 1: keyboard-hiding activity, else: debounced click handler
    @JvmField
    val kind: Int

    init {
        this.kind = kind 
    }

    override fun onTouch(view: View, e: MotionEvent): Boolean {
        when (this.kind) {
            // Runs on every event delivered, not just releases. Returning false lets the view keep
            // handling the touch.
            0 -> {
                val touchListener = target as Function0<*>
                view.requestFocus()
                view.performClick()
                touchListener.invoke()
                return false
            }
            // True is returned because the view has already processed the event itself.
            1 -> {
                val activity = target as Activity
                view.onTouchEvent(e)
                view.performClick()
                activity.toggleKeyboard(true)
                return true
            }
            else -> with(this.target as DebouncedClickHandler) {
                // lastClickTime is stored after each release, so the gap is measured between
                // releases. enabled ends up true after every dispatch.
                if (e.action == MotionEvent.ACTION_UP) {
                    val clickDiff = System.currentTimeMillis() - lastClickTime
                    if (clickDiff < 0 || clickDiff > 300) {
                        enabled = false
                    }
                    dispatch()
                    enabled = true
                    lastClickTime = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
