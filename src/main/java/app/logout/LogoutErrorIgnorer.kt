/*
 * A shared no-op (Throwable) -> Unit handler, exposed as one companion instance.
 */
package app.logout

class LogoutErrorIgnorer : Function1<Throwable, Unit> {
    // Errors are ignored.
    override fun invoke(error: Throwable) {
    }

    companion object{
        val ignoreErrors = LogoutErrorIgnorer()
    }
}
