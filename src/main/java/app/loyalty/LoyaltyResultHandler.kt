/*
 * Routes a (state, loyalty, cached) result. State 1 opens login with false, state 3 passes through
 * as it is, and any other state is reported as 2.
 */
package app.loyalty

import app.loyalty14.LoyaltyCached
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

internal class LoyaltyResultHandler(private val owner: LoyaltyViewModel) : Function1<Triple<Int, Loyalty?, LoyaltyCached?>, Unit> {
    override fun invoke(triple: Triple<Int, Loyalty?, LoyaltyCached?>) {
        val state = triple.first
        val loyalty = triple.second
        val loyaltyCached = triple.third
        when (state) {
            1 -> owner.openLogin(false)
            3 -> owner.onLoyaltyClicked(state, loyalty, loyaltyCached)
            else -> owner.onLoyaltyClicked(2, loyalty, loyaltyCached)
        }
    }
}
