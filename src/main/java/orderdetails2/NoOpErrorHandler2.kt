/*
 * Singleton error callback that accepts a Throwable and discards it with no effect.
 */
package orderdetails2

object NoOpErrorHandler2 : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
    }
}
