/*
 * Invoking this action reports a false toggle to the injected status listener.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class CacheClearAction(
    private val cacheController: StatusListener
) : () -> Unit {

    override fun invoke() {
        cacheController.onToggled(false)
    }
}
