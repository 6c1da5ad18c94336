/*
 * Opens FreeDeliveryOfferDetailsActivity with the InitParams as its one extra; its key differs
 * from the argument key OfferInitParamsScreen gives the fragment.
 */
package offers.overview.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.offers.overview.ui.free.delivery.offer.details.FreeDeliveryOfferDetailsActivity
import freedelivery.InitParams

class FreeDeliveryOfferDetailsActivityScreen(private val params: InitParams) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, FreeDeliveryOfferDetailsActivity::class.java).apply {
            putExtra("be.dralera.feature.ibiza.offers_overview.params.key", params)
        }
    }
}
