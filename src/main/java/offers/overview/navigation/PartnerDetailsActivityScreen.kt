/*
 * Opens PartnerDetailsActivity with the PartnerDto as its one extra; the key is a long fixed
 * string that differs from the one PartnerDetailsScreen puts in fragment arguments.
 */
package offers.overview.navigation

import android.content.Context
import android.content.Intent
import app.charity2.PartnerDto
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.offers.overview.ui.partners.PartnerDetailsActivity

class PartnerDetailsActivityScreen(private val partnerDetails: PartnerDto) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, PartnerDetailsActivity::class.java).apply {
            putExtra(
                "be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.partner.details.data",
                partnerDetails
            )
        }
    }
}
