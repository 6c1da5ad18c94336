/*
 * Error consumer that drops every throwable; INSTANCE is a shared stateless instance.
 */
package empties2

class IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // errors are ignored
    }

    companion object {
        val INSTANCE = IgnoreErrorHandler()
    }
}
