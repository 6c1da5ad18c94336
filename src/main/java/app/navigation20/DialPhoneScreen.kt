package app.navigation20

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation2.FragmentScreen

class DialPhoneScreen(val supportPhoneNumber: String) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        // Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
        return Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", supportPhoneNumber, null))
    }
}
