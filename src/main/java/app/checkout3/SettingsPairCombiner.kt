/*
 * Joins cart details and a boolean setting into one Pair for Rx combining.
 */
package app.checkout3

import cart.CartDetails
import io.reactivex.functions.BiFunction

class SettingsPairCombiner : BiFunction<CartDetails, Boolean, Pair<CartDetails, Boolean>> {

    override fun apply(
        details: CartDetails,
        enabled: Boolean
    ) = Pair(details, enabled)
}
