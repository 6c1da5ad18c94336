/*
 * Receives a Throwable and does nothing with it, so any error passed here is dropped.
 */
package orderdetails2

object NoOpErrorConsumer : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
    }
}
