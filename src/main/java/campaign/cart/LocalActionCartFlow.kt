/*
 * Waits for the first completed cart fetch and pairs its state with the given local action.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.FetchState

import dagger.internal.Preconditions
import io.reactivex.Observable

class LocalActionCartFlow(private val store: CartCampaignUseCases) : (Int) -> Any? {
    override fun invoke(localAction: Int): Any? {
        // checkNotNullFromProvides throws NullPointerException if the use case is null, before any
        // subscription.
        val fetchStates: Observable<Pair<FetchState, Boolean>> = Preconditions.checkNotNullFromProvides(store.observeFetchCart).execute(null)
        // firstOrError emits the first pair that passes the predicate, or NoSuchElementException
        // if the stream completes without one.
        return fetchStates.filter(FetchCompletePredicate).firstOrError().map(
            LocalActionPairMapper(localAction)
        )
    }
}
