/*
 * Wraps the activation use case as a function: each SelmeTroData goes to execute, and its
 * Completable is returned as is.
 */
package app.loyalty11

import app.module2.ActivateSelmeTroUseCase
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Completable

class ExecuteOfferFunction(private val receiver: ActivateSelmeTroUseCase) : (SelmeTroData) -> Completable {
    override fun invoke(data: SelmeTroData): Completable {
        return receiver.execute(data)
    }
}
