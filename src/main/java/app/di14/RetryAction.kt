/*
 * Function that asks the status listener to retry when invoked.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class RetryAction(val window: StatusListener) : Function0<Unit> {
    override fun invoke() {
        return window.onRetry()
    }
}
