/*
 * Swallows every Throwable and returns Unit without logging.
 */
package app.productdetails

internal object IgnoreErrorAction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}
