/*
 * Error callback that discards every Throwable it receives and does nothing.
 */
package home3


object IgnoreErrorCallback : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {}
}
