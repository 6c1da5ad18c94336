/*
 * Takes any Throwable and returns at once, leaving no trace of the error.
 */
package orderdetails2

object NoOpErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
    }
}
