/*
 * Wraps a click callback so each click is reported to the tracing hooks: onClickEnter gets the
 * clicked view, then the callback runs, then onClickExit is called.
 */
package app.binding.combine

import android.view.View
import tracing.ApmHooks

class ClickTraceListener(
    private val kind: Int,
    private val callback: Function0<Unit>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                ApmHooks.onClickEnter(view)
                // Every kind, including any unlisted value, uses this try/finally, so onClickExit
                // runs even when the callback throws and each enter gets a matching exit.
                try {
                    callback()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            1 -> {
                ApmHooks.onClickEnter(view)
                try {
                    callback()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            else -> {
                ApmHooks.onClickEnter(view)
                try {
                    callback()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
        }
    }
}
