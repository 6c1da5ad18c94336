/*
 * An error consumer that drops every throwable, so a failure passed to it has no effect and is not
 * reported.
 */
package app.checkout.delivery

object IgnoreThrowableFunction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
