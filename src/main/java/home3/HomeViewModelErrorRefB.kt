/*
 * Passes each throwable straight to the home view model's handleError method.
 */
package home3

class HomeViewModelErrorRefB(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        receiver.handleError(t)
    }
}
