/*
 * Adapts StatusListener.onRetry into a () -> Unit callback.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class ResetAction(val target: StatusListener) : () -> Unit {

    override fun invoke() {
        target.onRetry()
    }
}
