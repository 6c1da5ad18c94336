/*
 * Pairs each fetch state from the processor's store with a sync flag. FetchStateHandler queries
 * the repository for each state, and flatMapSingle emits the results as they complete, which may
 * not follow the order of the states.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchState
import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Observable
import javax.inject.Inject

class FetchCartFlow @Inject constructor(
        private val fetchCartRequestProcessor: FetchCartProcessor,
        val cartRepository: CartRepository) : UseCase<Observable<Pair<FetchState, Boolean>>, Nothing?> {

    override fun execute(parameters: Nothing?): Observable<Pair<FetchState, Boolean>> {
        return fetchCartRequestProcessor.fetchStateStore
                .flatMapSingle(FetchStateHandler(this))
    }
}
