/*
 * Screen that opens CharityDetailsActivity through an explicit Intent, passing the charity code as
 * a string extra.
 */
package offers.overview.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.offers.overview.ui.charity.CharityDetailsActivity

class CharityDetailsActivityScreen(private val charityCode: String) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, CharityDetailsActivity::class.java).apply {
            // The activity must read this exact key; it differs from the argument key
            // CharityDetailsScreen uses.
            putExtra("be.dralera.feature.ibiza.offers_overview.code.key", charityCode)
        }
    }
}
