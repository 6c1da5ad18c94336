/*
 * Records each Throwable with the CrashReporter and does not show it to the user.
 */
package app.productdetails

import app.module.CrashReporter

internal class CartExceptionLogger(
    private val receiver: CrashReporter,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.recordException(p1)
    }
}
