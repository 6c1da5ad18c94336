/*
 * Ignores the request and error it gets and sends FetchState.Processing to the owner's
 * cartUpdateState through onNext.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.FetchState

class SetProcessingState(private val owner: FetchCartProcessor) : Function2<FetchRequest?, Throwable?, Unit> {
    override operator fun invoke(view: FetchRequest?, t: Throwable?) {
        owner.cartUpdateState.onNext(FetchState.Processing)
    }
}
