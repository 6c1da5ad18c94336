/*
 * Builds the intent that opens CreateAccountActivity. Analytics data, when present, and the
 * start-for-result flag go into one bundle stored under a single extra. The reorder flag brings an
 * already running instance to the front instead of stacking a new one.
 */
package app.navigation7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.registration.ui.CreateAccountActivity

class CreateAccountRoute(
    private val analyticsData: ObneTiaData? = null,
    private val startForResult: Boolean = false
) : FragmentScreen() {

    private val linkNavigation: LinkNavigation? = null

    override fun createIntent(context: Context): Intent =
        Intent(context, CreateAccountActivity::class.java).apply {
            val data = Bundle()
            // Written only when present, so the receiver finds the key missing rather than null.
            analyticsData?.let { data.putParcelable("add_to_list_data", it) }
            linkNavigation?.let { data.putParcelable("be.dralera.my.create.account.activity.linkNavigation", it) }
            data.putBoolean("be.dralera.authorization.login.navigator.started.for.result", startForResult)
            // All values travel nested in this one bundle, so the receiver must read this extra
            // first.
            putExtra("be.dralera.debug.navigator.extra.data.key", data)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
}
