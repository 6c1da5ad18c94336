package app.binding.combine

import android.view.View
import tracing.Trace2

/**
 * Every kind behaves the same: the callback runs between trace enter and exit.
 */
class ClickTraceListener(
    private val kind: Int,
    private val callback: Function0<Unit>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                Trace2.onClickEnter(view)
                // The finally block keeps onClickExit paired with onClickEnter even when the
                // callback throws, and the exception still propagates.
                try {
                    callback()
                } finally {
                    Trace2.onClickExit()
                }
            }
            1 -> {
                Trace2.onClickEnter(view)
                try {
                    callback()
                } finally {
                    Trace2.onClickExit()
                }
            }
            else -> {
                Trace2.onClickEnter(view)
                try {
                    callback()
                } finally {
                    Trace2.onClickExit()
                }
            }
        }
    }
}
