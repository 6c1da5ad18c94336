/*
 * Zero-argument callback that forwards each invocation to the listener's onRetry.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class ErrorDismissAction2(val errorScreen: StatusListener) : () -> Unit {

    override fun invoke() {
        errorScreen.onRetry()
    }
}
