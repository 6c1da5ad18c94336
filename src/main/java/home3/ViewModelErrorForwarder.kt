/*
 * Passes each throwable directly to the home presenter's handleError method.
 */
package home3

class ViewModelErrorForwarder(private val receiver: HomePresenter) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        receiver.handleError(t)
    }
}
