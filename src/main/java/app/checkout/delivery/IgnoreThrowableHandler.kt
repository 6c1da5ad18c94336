/*
 * One shared error callback that drops every throwable it receives.
 */
package app.checkout.delivery

object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // errors are ignored
    }
}
