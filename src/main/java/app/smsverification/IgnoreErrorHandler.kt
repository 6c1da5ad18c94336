/*
 * Error consumer that swallows any Throwable, so a failing stream ends with no further action.
 */
package app.smsverification

object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = Unit
}
