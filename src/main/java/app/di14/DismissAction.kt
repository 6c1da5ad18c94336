/*
 * No-argument callback that forwards each call to the listener's onClose().
 */
package app.di14

import app.ui.callbacks2.StatusListener

class DismissAction(
    private val repository: StatusListener
) : () -> Unit {
    override fun invoke() {
        repository.onClose()
    }
}
