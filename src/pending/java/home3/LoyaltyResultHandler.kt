/*
 * Opens the loyalty card screen from a triple whose second element is the Loyalty data and third
 * the cached loyalty state. The first element is unused.
 */
package home3

import app.loyalty.navigation.LoyaltyNavigatorDefaults
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import app.loyalty14.LoyaltyCached

class LoyaltyResultHandler(private val presenter: HomeViewModel) : Function1<Triple<*, *, *>, Unit> {

    override fun invoke(result: Triple<*, *, *>) {
        // The casts throw ClassCastException if the triple's elements come in another order.
        val loyalty = result.second as Loyalty
        val cached = result.third as LoyaltyCached
        LoyaltyNavigatorDefaults.openLoyaltyCardScreen(presenter.loyaltyNavigator, loyalty, null, cached, 6)
    }
}
