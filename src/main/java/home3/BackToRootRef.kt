/*
 * Wraps a HomeNavigator as a no-argument function whose call pops navigation to the root.
 */
package home3

import app.home.navigation2.HomeNavigator

/**
 * Reference to [HomeNavigator.backToRoot].
 */
class BackToRootRef(private val navigator: HomeNavigator) : Function0<Unit> {
    override fun invoke() = navigator.popToRoot()
}
