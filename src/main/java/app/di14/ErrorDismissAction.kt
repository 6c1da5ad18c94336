/*
 * Adapts a StatusListener into a no-argument callback that calls its onRetry each time it is
 * invoked.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class ErrorDismissAction(
    private val accountStore: StatusListener,
) : () -> Unit {
    override fun invoke() {
        accountStore.onRetry()
    }
}
