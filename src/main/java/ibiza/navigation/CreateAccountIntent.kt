/*
 * Builds the Intent that starts CreateAccountActivity. The optional email, link navigation and
 * list data are packed into one Bundle, which is stored under a single extra.
 */
package ibiza.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.registration.ui.CreateAccountActivity

internal class CreateAccountIntent(
    private val addToListData: ObneTiaData?,
    private val linkNavigation: LinkNavigation?,
    private val prefillEmail: String?
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, CreateAccountActivity::class.java).apply {
            val bundle = Bundle().apply {
                // Each value is put only when it is non-null, so the receiving activity must treat
                // all three keys as optional.
                prefillEmail?.run { putString("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.prefill_email", this) }
                linkNavigation?.run { putParcelable("be.dralera.feature.ibiza.registration.feature.ibizaregistration.link_navigation", this) }
                addToListData?.run { putParcelable("be.dralera.feature.ibiza.registration.feature.ibizaregistration.addToListData", this) }
            }
            // The values are nested inside this bundle, not set directly on the Intent, so readers
            // must unwrap extra_data first.
            putExtra("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.extra_data", bundle)
        }
    }
}
