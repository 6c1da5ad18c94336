/*
 * Casts the receiver to HomeViewModel and forwards the throwable to its handleError.
 */
package home3

class HomeErrorRefA(private val receiver: Any) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        (receiver as HomeViewModel).handleError(t)
    }
}
