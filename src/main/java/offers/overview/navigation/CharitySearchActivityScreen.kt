/*
 * Opens CharitySearchActivity with the query as a string extra, under the same key that
 * CharitySearchScreen uses for fragment arguments.
 */
package offers.overview.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.offers.overview.ui.charity.search.CharitySearchActivity

class CharitySearchActivityScreen(private val query: String) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, CharitySearchActivity::class.java).apply {
            putExtra("be.dralera.feature.ibiza.offers_overview.charity.search.query.key", query)
        }
    }
}
