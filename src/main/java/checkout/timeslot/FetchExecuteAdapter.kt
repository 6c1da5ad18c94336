/*
 * Wraps FetchCartUseCase as a plain function, so a FetchRequest maps straight to its Completable
 * result.
 */
package checkout.timeslot

import app.cart3.FetchCartUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class FetchExecuteAdapter(private val receiver: FetchCartUseCase) :
    (FetchRequest) -> Completable {
    override fun invoke(request: FetchRequest): Completable {
        return (receiver.execute(request))
    }
}
