package tracing

import android.view.View
import com.dynatrace.android.callback.Callback

/**
 * The APM agent's click hooks as ClickListenerWrapper calls them: the start of a click on a view
 * and its end, which the wrapper reaches whether or not the handler throws.
 */
object ClickTracer {

    @JvmStatic
    fun enterClick(view: View?) {
        Callback.onClickEnter(view)
    }

    @JvmStatic
    fun exitClick() {
        Callback.onClickExit()
    }
}
