/*
 * Handles a map-screen click by its action code: 0 runs the activity's back handling and any other
 * value confirms through the view model, with the APM enter and exit hooks around both.
 */
package app.address4

import android.view.View
import be.dralera.feature.map.GoogleAddressMapActivity
import tracing.ApmHooks

class ActivityClickListener(private val activity: GoogleAddressMapActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        ApmHooks.onClickEnter(view)
        try {
            if (action == 0) {
                with(activity) { onBackPressed() }
            } else {
                activity.viewModel.onConfirmClicked()
            }
        } finally {
            ApmHooks.onClickExit()
        }
    }
}
