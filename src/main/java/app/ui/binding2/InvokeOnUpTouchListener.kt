package app.ui.binding2

import android.view.MotionEvent
import android.view.View

class InvokeOnUpTouchListener(
    val onTouchAction: VoidCallback,
    val actionType: Int
) : View.OnTouchListener {

    /**
     * Type 0 runs the action and performs a click on ACTION_UP, consuming every event.
     * Any other type consumes every event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (actionType) {
            0 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    onTouchAction.invoke()
                    v.performClick()
                }
                return true
            }
            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    onTouchAction.invoke()
                }
                return true
            }
        }
    }
}
