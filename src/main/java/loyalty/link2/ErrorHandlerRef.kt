/*
 * Function object that passes any Throwable to the given view model's handleError.
 */
package loyalty.link2

class ErrorHandlerRef(private val receiver: LoyaltyLinkViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
