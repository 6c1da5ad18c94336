/*
 * Shows a connection error on the quick-connect activity by filling and revealing the title and
 * detail text views. If the error is retryable, it switches the connect button's state, label and
 * background to retry; otherwise it hides the button view.
 */
package assurance

import android.view.View
import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity
import com.adobe.marketing.mobile.assurance.R

class ShowErrorRunnable(private val activity: AssuranceQuickConnectActivity, val error: CheckoutViewModel) : Runnable {
    override fun run() {
        activity.errorTitleTextView.text = error.getError();
        activity.errorTitleTextView.visibility = View.VISIBLE;
        activity.errorDetailTextView.text = error.getDescription();
        activity.errorDetailTextView.visibility = View.VISIBLE;
        if (error.isRetryable()) {
            val button = activity.connectButton;
            // QuickConnectClickListener reads the state set here on the next tap.
            button.c = AssuranceQuickConnectActivity.a_2.a_3.RETRY;
            val context = button.d.resources
            val labelText = context.getString(R.string.quick_connect_button_retry)
            button.b.text = labelText
            button.a.visibility = View.GONE
            button.d.setBackgroundResource(R.drawable.shape_custom_button_filled)
        } else {
            activity.connectButtonView.visibility = View.GONE;
        }
    }
}
