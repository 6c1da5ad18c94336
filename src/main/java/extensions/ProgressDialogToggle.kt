package extensions

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

private const val PROGRESS_TAG = "extensions.progress_dialog"

/**
 * Shows or hides a centred progress spinner over the activity's content. Showing it twice keeps
 * one spinner; hiding it when none is shown does nothing.
 */
fun Activity.toggleProgressDialog(show: Boolean) {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val shown = content.findViewWithTag<ProgressBar>(PROGRESS_TAG)
    if (show && shown == null) {
        val spinner = ProgressBar(this).apply { tag = PROGRESS_TAG }
        content.addView(
            spinner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    } else if (!show && shown != null) {
        content.removeView(shown)
    }
}
