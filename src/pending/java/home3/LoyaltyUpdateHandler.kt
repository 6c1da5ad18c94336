/*
 * Reads the Triple's second element as a nullable Loyalty and, when it is non-null, shows it with
 * the Home config's url through homeNavigation.
 */
package home3

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import app.navigation16.Home

class LoyaltyUpdateHandler(
    private val viewModel: HomeViewModel,
    private val config: Home,
) : Function1<Triple<*, *, *>, Unit> {
    override fun invoke(`p0`: Triple<*, *, *>) {
      (`p0`.second as Loyalty?)?.let { viewModel.homeNavigation.showLoyalty(it, config.url) }
    }
}
