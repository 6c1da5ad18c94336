/*
 * Wraps AppNavigator.finishApp as a callback; it is the only action of the plain maintenance
 * dialog.
 */
package app.di.providers3

import navigation7.AppNavigator

internal class FinishAppRef(private val receiver: AppNavigator) : () -> Unit {
    override fun invoke() {
        receiver.finishApp()
    }
}
