package app.usp

import android.view.View
import tracing.ApmHooks

/**
 * Runs one callback per click; the view is passed only to the tracer.
 */
class ActionClickListener(
    private val actionId: Int = 0,
    private val callback: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The click is reported to the tracer around the callback, also when it throws.
        ApmHooks.onClickEnter(v)
        try {
            callback()
        } finally {
            ApmHooks.onClickExit()
        }
    }

}
