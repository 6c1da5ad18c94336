package address

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The "go to settings" button of the location permission dialog: opens this app's system settings
 * page, where the user can grant the location permission.
 */
class TrackAddressActionAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
