/*
 * For one fetch state, reads whether the cart has amended items and pairs the state with the
 * negated answer.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchState
import io.reactivex.Single

class FetchStateHandler(val parent: FetchCartFlow) : (FetchState) -> Single<Pair<FetchState, Boolean>> {

    override operator fun invoke(fetchState: FetchState): Single<Pair<FetchState, Boolean>> {
        return parent.cartRepository.hasAmendedItems()
                .map(FetchStateNegation(fetchState))
    }
}
