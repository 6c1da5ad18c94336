/*
 * Pairs the held state with the inverted flag: an input of true gives false.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchState

class FetchStateNegation(private val fetchState: FetchState) : (Boolean) -> Pair<FetchState, Boolean> {

    override operator fun invoke(hasNotSync: Boolean): Pair<FetchState, Boolean> {
        return Pair(fetchState, !hasNotSync)
    }
}
