/*
 * Runs the fetch cart use case for a fetch request and returns its Completable unchanged.
 */
package listdetails

import app.cart3.FetchCartUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class SyncExecuteReference(private val useCase: FetchCartUseCase) : (FetchRequest) -> Completable {
    override fun invoke(p1: FetchRequest): Completable {
        return useCase.execute(p1)
    }
}
