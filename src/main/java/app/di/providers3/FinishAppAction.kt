/*
 * Wraps AppNavigator.finishApp as a no-argument callback; MaintenanceDialogHandler passes it to a
 * dialog.
 */
package app.di.providers3

import navigation7.AppNavigator

internal class FinishAppAction(private val receiver: AppNavigator) : () -> Unit {
    override fun invoke() {
        receiver.finishApp()
    }
}
