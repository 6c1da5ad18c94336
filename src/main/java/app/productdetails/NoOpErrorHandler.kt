/*
 * Swallows every Throwable; being stateless, the one shared NO_OP instance can be reused anywhere.
 */
package app.productdetails

class NoOpErrorHandler : (Throwable) -> Unit {

    companion object {
        val NO_OP = NoOpErrorHandler()
    }

    override fun invoke(p0: Throwable) = Unit
}
