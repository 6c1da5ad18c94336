/*
 * A no-argument function object that, when invoked, calls onRetry on the given listener.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class DismissErrorAction(val navigator: StatusListener) : () -> Unit {
    override fun invoke() {
        navigator.onRetry()
    }
}
