/*
 * Accepts a String and ignores it; CriteoOrderEventBuilder wraps it as the success callback for
 * its send.
 */
package orderdetails2

object NoOpStringConsumer : Function1<String, Unit> {

    override fun invoke(p1: String) {
    }
}
