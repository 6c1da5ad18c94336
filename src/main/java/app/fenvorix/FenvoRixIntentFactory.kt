/*
 * Navigation screen that opens FenvoRixActivity instead of a fragment. Each createIntent call
 * builds a new explicit Intent with the loyalty data and an optional URL as extras.
 */
package app.fenvorix

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.ibiza.fenvorix.ui.FenvoRixActivity

/**
 * Opens FenvoRixActivity rather than a fragment, reusing LoyaltyScreen's key strings for the
 * extras it sets.
 */
class FenvoRixIntentFactory(
    private val loyalty: Loyalty,
    private val telviviaUrl: String?
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, FenvoRixActivity::class.java).apply {
            putExtra(
                "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.my_loyalty_content",
                loyalty
            )
            // A null telviviaUrl is still put, so the key is present with a null value. No tab or
            // bottom-navigation extras are set here, unlike LoyaltyScreen.
            putExtra(
                "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.telvivia_url",
                telviviaUrl
            )
        }
    }
}
