/*
 * Consumes any Throwable and does nothing with it, which lets a subscription ignore its errors.
 */
package app.smsverification

object IgnoreThrowableHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = Unit
}
