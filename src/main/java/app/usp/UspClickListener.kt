/*
 * Handles clicks on the screen's buttons by a fixed action code, wrapping each click in trace
 * enter and exit calls.
 */
package app.usp

import android.view.View
import tracing.ApmHooks as ClickTrace
import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity

class UspClickListener(private val activity: USPScreenActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        ClickTrace.enter(view)
        try {
            // Action 0 goes back through the activity when a change is pending, otherwise returns
            // with data false; every other code switches to mode 2.
            when (action) {
                0 -> if (activity.viewModel.hasPendingChange) {
                    activity.onBackPressed()
                } else {
                    activity.viewModel.uspNavigation.returnWithData(false)
                }
                else -> activity.viewModel.setMode(2)
            }
        } finally {
            // In finally so exit pairs with enter even if the click handling throws.
            ClickTrace.exit()
        }
    }
}
