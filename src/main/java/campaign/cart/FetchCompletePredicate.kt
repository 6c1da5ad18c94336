/*
 * Decides whether a cart fetch has ended, which is either a success with a true flag or any error.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.FetchState

object FetchCompletePredicate : (Pair<FetchState, Boolean>) -> Boolean {
    override fun invoke(original: Pair<FetchState, Boolean>): Boolean {
        val (state, success) = original
        val r1 = success && state is FetchState.Success
        val r2 = state is FetchState.Error
        // Examples: (Success, true) gives true, (Success, false) gives false, (Error, either)
        // gives true.
        return r1 || r2
    }
}
