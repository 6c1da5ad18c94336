/*
 * An error consumer singleton that takes no action on the Throwable.
 */
package home3

object IgnoreThrowable3 : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
    }
}
