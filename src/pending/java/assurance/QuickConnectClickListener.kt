/*
 * Reacts to taps on the quick-connect button according to its state ordinal. For ordinals 0 and 2
 * it calls the button's a method and then requests a connection; other states do nothing.
 */
package assurance

import android.view.View
import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity
import tracing.Trace

class QuickConnectClickListener(private val activity: AssuranceQuickConnectActivity, private val callbacks: QuickConnectCallbacks) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        Trace.onClickEnter(view);
        try {
            // state ordinal 2 also clears the shown error before connecting again
            when(activity.connectButton.c.ordinal) {
                2 -> {
                    activity.runOnUiThread(ClearErrorRunnable(activity))
                    activity.connectButton.a()
                    callbacks.onConnectClicked()
                }
                0 -> {
                    activity.connectButton.a()
                    callbacks.onConnectClicked()
                }
                else -> {}
            }
        } finally {
            // This sits in finally so that the exit trace pairs with the enter trace even if a
            // callback throws.
            Trace.onClickExit();
        }
    }
}
