/*
 * Error callback that ignores every Throwable, shared through NO_OP.
 */
package app.checkout.store

class NoOpErrorHandler : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {}

    companion object {
        @JvmField
        val NO_OP = NoOpErrorHandler()
    }
}
