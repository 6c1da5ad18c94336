/*
 * A no-argument function object whose invocation only forwards to the listener's onRetry.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class DismissAlertAction(val navigator: StatusListener) : () -> Unit {
    override fun invoke() {
        navigator.onRetry()
    }
}
