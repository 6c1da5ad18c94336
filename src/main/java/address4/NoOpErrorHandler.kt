/*
 * Ignores every throwable it receives; instance is one shared, stateless object.
 */
package address4

class NoOpErrorHandler() : (Throwable) -> Unit {
    companion object {
        val instance = NoOpErrorHandler()
    }
    override fun invoke(e: Throwable) {
    }
}
