/*
 * Keeps the fetch state and replaces the boolean flag with the stored local action.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.FetchState

class LocalActionPairMapper(private val localAction: Int?) : (Pair<FetchState, Boolean>) -> Any? {
    override fun invoke(original: Pair<FetchState, Boolean>): Any? {
        // The boolean from the input is dropped, and a null action stays null.
        return Pair(original.first, localAction)
    }
}
