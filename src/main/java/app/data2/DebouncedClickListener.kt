/*
 * A click listener that runs its action at most once per second and drops clicks that come sooner.
 */
package app.data2

import android.os.SystemClock.elapsedRealtime
import android.view.View

class DebouncedClickListener(private val clickAction: View.() -> Unit) : View.OnClickListener {
    //double-click prevention using clickable views
    private var lastClickTime: Long = 0
    private val intervalMillis: Int = 1000

    override fun onClick(v: View) {
        // The comparison is strict, so a click exactly 1000 ms after the last accepted one is
        // still dropped.
        if (elapsedRealtime() - lastClickTime > intervalMillis) {
            lastClickTime = elapsedRealtime()
            clickAction.invoke(v)
        }
    }
}
