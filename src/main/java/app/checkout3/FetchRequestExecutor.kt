/*
 * Runs a fetch request through the fetch-cart use case, so completion and errors of the returned
 * Completable come from that use case.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable
import app.cart3.FetchCartUseCase

class FetchRequestExecutor(private val fetchCartUseCase: FetchCartUseCase) :
    (FetchRequest) -> Completable {

    override fun invoke(fetchRequest: FetchRequest) = fetchCartUseCase.execute(fetchRequest)

}
