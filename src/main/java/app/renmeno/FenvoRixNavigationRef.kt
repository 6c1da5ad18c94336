/*
 * Wraps the navigator's showLoyaltyCard as a plain function value taking a Loyalty, so it can be
 * passed as a callback.
 */
package app.renmeno

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import app.household.navigation.LoyaltyView

internal class FenvoRixNavigationRef(
    private val navigator: LoyaltyView
) : Function1<@ParameterName(name = "it") Loyalty, Unit> {

    override fun invoke(it: Loyalty) {
        navigator.showLoyaltyCard(it)
    }
}
