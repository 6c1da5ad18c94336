/*
 * Blanks and hides both error text views of the quick-connect activity. The click listener posts
 * it with runOnUiThread before connecting again.
 */
package assurance

import android.view.View
import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity

class ClearErrorRunnable(private val activity: AssuranceQuickConnectActivity) : Runnable {
    override fun run() {
        activity.errorTitleTextView.text = ""
        activity.errorTitleTextView.visibility = View.GONE
        activity.errorDetailTextView.text = ""
        activity.errorDetailTextView.visibility = View.GONE
    }
}
