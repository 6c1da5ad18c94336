/*
 * No-argument callback that forwards each call to the listener's onRetry().
 */
package app.di14

import app.ui.callbacks2.StatusListener

class ResetAction2(
    private val repository: StatusListener
) : () -> Unit {
    override fun invoke() {
        repository.onRetry()
    }
}
