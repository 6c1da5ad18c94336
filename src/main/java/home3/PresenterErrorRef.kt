/*
 * Wraps a HomeViewModel as a function that hands each received Throwable to its handleError.
 */
package home3

class PresenterErrorRef(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
