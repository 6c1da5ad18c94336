/*
 * No-argument callback that closes the given MainNavigator each time it runs.
 */
package checkout4

import navigation.screens.MainNavigator

internal class ExitRef(
    private val navigator: MainNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.close()
    }
}
