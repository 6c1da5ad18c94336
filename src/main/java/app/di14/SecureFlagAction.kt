/*
 * Function that passes a fixed value to the listener's onSelected when invoked.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class SecureFlagAction(val window: StatusListener) : Function0<Unit> {
    override fun invoke() {
        return window.onSelected(131072)
    }
}
