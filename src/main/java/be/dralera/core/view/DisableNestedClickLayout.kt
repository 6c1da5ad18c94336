package be.dralera.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Intercepting every touch means children never receive one; all touches go to this layout's own
 * onTouchEvent.
 */
class DisableNestedClickLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Disable all click events for items inside this layout.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = true
}
