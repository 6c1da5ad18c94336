/*
 * Forwards any Throwable to the view model's handleError.
 */
package changeemail

class HandleErrorRef(
    private val receiver: ChangeEmailViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
