/*
 * Error callback that discards every Throwable it receives and does nothing.
 */
package home3


object IgnoreErrorFunction : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) {}
}
