/*
 * Returning false from both touch hooks means the pager neither intercepts nor consumes touches,
 * so pages change only from code.
 */
package be.dralera.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Simple subclass of [ViewPager] used to disable swipe.
 */
class SwipelessViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
