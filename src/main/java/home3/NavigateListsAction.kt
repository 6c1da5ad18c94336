/*
 * Zero-argument action that calls openLists on the given app navigator.
 */
package home3

import app.navigation13.AppNavigator

class NavigateListsAction(private val navigator: AppNavigator) : () -> Unit {
    override fun invoke() = navigator.openLists()
}
