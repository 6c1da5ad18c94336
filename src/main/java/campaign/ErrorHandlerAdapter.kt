/*
 * Passes any throwable it is invoked with straight to the presenter's handleError.
 */
package campaign

class ErrorHandlerAdapter(private val ref: StampTransferPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = ref.handleError(p1)
}
