/*
 * Swallows any Throwable passed to it and does nothing with it.
 */
package home3

object DiscardErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {}
}
