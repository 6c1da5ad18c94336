/*
 * An error consumer singleton that takes no action on the Throwable.
 */
package home3

object IgnoreThrowable2 : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
    }
}
