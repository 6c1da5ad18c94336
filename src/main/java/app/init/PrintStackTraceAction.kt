/*
 * Prints a Throwable's stack trace. Any other argument, including null, makes the cast throw.
 */
package app.init

object PrintStackTraceAction : Function1<Any?, Unit> {

    override fun invoke(throwable: Any?) {
        (throwable as Throwable).printStackTrace()
    }
}
