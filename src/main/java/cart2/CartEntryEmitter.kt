package cart2

import app.cart.gift.OperationState

/**
 * Set the state of processing operation to ProcessingState in interactor
 */
class CartEntryEmitter(
    private val emitter: ProposePackageDataProcessor,
) : Function1<String?, Unit> {
    override fun invoke(cartId: String?) {
        // A null cartId throws NullPointerException before any state is emitted.
        emitter.stateSubject.onNext(OperationState.ProcessingState(cartId!!))
    }
}
