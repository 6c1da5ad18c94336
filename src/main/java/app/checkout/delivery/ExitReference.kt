package app.checkout.delivery

import navigation.screens.MainNavigator

internal class ExitReference(
        val navigator: MainNavigator
) : Function0<Unit> {
    /**
     * Calls navigator.close() with no arguments wherever a Function0 is expected.
     */
    override fun invoke(): Unit = navigator.close()
}
