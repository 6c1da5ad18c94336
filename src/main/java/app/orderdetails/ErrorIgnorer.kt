/*
 * Accepts a Throwable and does nothing with it, so the error is dropped.
 */
package app.orderdetails

object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
