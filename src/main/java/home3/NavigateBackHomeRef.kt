/*
 * Zero-argument callback that asks the home navigation to navigate back.
 */
package home3

import app.navigation13.HomeNavigation

class NavigateBackHomeRef(
    private val navigation: HomeNavigation
) : Function0<Unit> {
    override fun invoke() {
        navigation.navigateBack()
    }
}
