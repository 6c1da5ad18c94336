/*
 * Casts receiver to OrderDetailsViewModel on each call; any other receiver, null included, makes
 * the cast throw.
 */
package orderdetails2

class HandleErrorReference2(
    private val receiver: Any?
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        (receiver as OrderDetailsViewModel).handleError(p1)
    }
}
