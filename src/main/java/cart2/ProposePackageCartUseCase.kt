/*
 * Hands out the processor's state subject itself, so each subscriber at once receives the latest
 * OperationState, which starts as a SuccessState with package sizes of 1.
 */
package cart2

import app.checkout2.UseCase
import app.cart.gift.OperationState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProposePackageCartUseCase @Inject constructor (
    private val processor: ProposePackageDataProcessor,
) : UseCase<BehaviorSubject<OperationState>, Void?> {

    override fun execute(parameters: Void?): BehaviorSubject<OperationState> {
        return processor.stateSubject
    }
}
