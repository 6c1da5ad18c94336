package home3

import app.navigation13.AppNavigator

/**
 * Zero-argument adapter so navigatePoints can be passed as a Function0.
 */
class NavigatePointsRef(private val receiver: AppNavigator) : Function0<Unit> {

    // Function reference implementation
    // bound function = AppNavigator.navigatePoints
    override fun invoke() {
        receiver.openPoints()
    }
}
