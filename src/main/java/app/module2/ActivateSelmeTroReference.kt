package app.module2

import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Completable

/**
 * Wraps ActivateSelmeTroUseCase.execute as a Function1, so it can be passed to operators.
 */
class ActivateSelmeTroReference(val receiver: ActivateSelmeTroUseCase) : Function1<SelmeTroData, Completable> {

    override fun invoke(selmeTroData: SelmeTroData): Completable {
        return receiver.execute(selmeTroData)
    }
}
