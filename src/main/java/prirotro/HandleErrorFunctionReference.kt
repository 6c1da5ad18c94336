/*
 * Forwards any throwable to the view model's handleError as a plain function value.
 */
package prirotro

class HandleErrorFunctionReference(private val receiver: LoyaltyCardRequestViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    receiver.handleError(throwable)
  }
}
